/*
 * LitePal-persisted row of three integers: stepid, type and step.
 */
package com.teldavia.bsl.entity.home;

import org.litepal.crud.LitePalSupport;

public class StepNumber extends LitePalSupport {

    public int stepid;
    public int type;
    public int step;

}
