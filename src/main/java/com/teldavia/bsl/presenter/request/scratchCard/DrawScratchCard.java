package com.teldavia.bsl.presenter.request.scratchCard;

/** Answer of /api/scratch_card/draw: the gold won, the patterns matched (the X of the prize, shown as "刮中N个图案") and the new card state. */
public class DrawScratchCard {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int gold;
        private int number;
        private long no_upontime;
        private ScratchCard.DataBeanX data;

        public int getGold() {
            return gold;
        }

        public int getNumber() {
            return number;
        }

        public long getNo_upontime() {
            return no_upontime;
        }

        public ScratchCard.DataBeanX getData() {
            return data;
        }
    }
}
