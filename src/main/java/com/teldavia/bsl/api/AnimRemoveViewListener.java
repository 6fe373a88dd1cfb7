/*
 * Callback fired when a view-removal animation ends, receiving an integer view state.
 */
package com.teldavia.bsl.api;

public interface AnimRemoveViewListener {

    void onAnimationEnd(int viewState);
}
