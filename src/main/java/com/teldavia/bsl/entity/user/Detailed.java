/*
 * Pairs a time string with a list of DetailedGold entries, both public and mutable.
 */
package com.teldavia.bsl.entity.user;

import java.util.List;

public class Detailed {
    public String time;
    public List<DetailedGold> bean;

    public Detailed(String time, List<DetailedGold> bean) {
        this.time = time;
        this.bean = bean;
    }
}
