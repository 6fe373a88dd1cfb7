package com.xy.xylibrary.Interface;

/** Pull-to-refresh events of a refresh layout. */
public interface SwipeRefreshListener {

    /** The user pulled far enough and let go: reload. */
    void onRefresh();

    /** The content is pulled down by height pixels. */
    void onDropHeight(float height);
}
