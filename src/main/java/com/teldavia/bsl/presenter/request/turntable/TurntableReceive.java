package com.teldavia.bsl.presenter.request.turntable;

/** Answer of a wheel spin: the gold won and the wheel's new state. */
public class TurntableReceive {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int gold;
        private Turntable.DataBean turntableModel;

        public int getGold() {
            return gold;
        }

        public Turntable.DataBean getTurntableModel() {
            return turntableModel;
        }
    }
}
