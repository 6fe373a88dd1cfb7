/*
 * Holds the reward under data: gold and task_id as ints, each 0 when its key is absent.
 */
package com.teldavia.bsl.entity.task;

/** The new-user reward of user-rewards. */
public class UserRewards {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int gold;
        private int task_id;

        public int getGold() {
            return gold;
        }

        public int getTask_id() {
            return task_id;
        }
    }
}
