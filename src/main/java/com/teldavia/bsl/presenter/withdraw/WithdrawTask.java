/*
 * Holds the qualification answer under data: a status int, two task groups each described by a
 * name, a complete count and a sum count, and a TaskList list for group one. Group two has no list
 * field, so its tasks cannot be read from this answer.
 */
package com.teldavia.bsl.presenter.withdraw;

import com.teldavia.bsl.presenter.request.multitasking.TaskList;
import java.util.List;

/** Answer of WithdrawalQualification: the two task groups that open a withdrawal and the tasks of the first. */
public class WithdrawTask {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;
        private String tasks1_name;
        /**
         * tasks1_complete and tasks1_sum_complete are separate ints, and nothing here checks that
         * complete stays at or below sum.
         */
        private int tasks1_complete;
        private int tasks1_sum_complete;
        private String tasks2_name;
        private int tasks2_complete;
        private int tasks2_sum_complete;
        /**
         * tasks1 reuses the multitasking TaskList, so any change to that class changes how this
         * answer parses too.
         */
        private List<TaskList> tasks1;

        public int getStatus() {
            return status;
        }

        public String getTasks1_name() {
            return tasks1_name;
        }

        public int getTasks1_complete() {
            return tasks1_complete;
        }

        public int getTasks1_sum_complete() {
            return tasks1_sum_complete;
        }

        public String getTasks2_name() {
            return tasks2_name;
        }

        public int getTasks2_complete() {
            return tasks2_complete;
        }

        public int getTasks2_sum_complete() {
            return tasks2_sum_complete;
        }

        public List<TaskList> getTasks1() {
            return tasks1;
        }
    }
}
