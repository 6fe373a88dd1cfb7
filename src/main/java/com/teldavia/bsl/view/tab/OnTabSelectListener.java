/*
 * Callback contract with two position-based methods, one for a tab newly selected and one for a
 * tab chosen again.
 */
package com.teldavia.bsl.view.tab;

public interface OnTabSelectListener {
    void onTabSelect(int position);
    void onTabReselect(int position);
}
