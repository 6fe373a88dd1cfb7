package com.teldavia.bsl.entity.task;

/** The chest count of the game pages; also posted on EventBus with the index of the game tapped. */
public class YouXiZhuanBaoXiang {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
