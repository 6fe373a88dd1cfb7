/*
 * Builder-style contract for RiseNumberTextView. setDuration and withNumber return the view so
 * calls can be chained, start() begins the effect, and setOnEnd registers an EndListener.
 */
package com.teldavia.bsl.api;

import com.teldavia.bsl.view.RiseNumberTextView;

public interface RiseNumberBase {

    public RiseNumberTextView setDuration(long duration);

    public void setOnEnd(RiseNumberTextView.EndListener callback);

    public RiseNumberTextView withNumber(int number);

    public RiseNumberTextView withNumber(float number);

    public RiseNumberTextView withNumber(float number, boolean flag);

    public void start();

}
