/*
 * Holds a turntable response as plain fields with getters and setters and no checks. It has an
 * outer envelope with total, a success flag, message, error code and a DataBean payload. The
 * payload carries counts, the turntable id and task type, plus two lists whose entries repeat
 * turntable_id and task_type. TurntableRequest's getTurntable passes an instance to its listener
 * only when data is non-null, and it reads none of the other envelope fields.
 */
package com.teldavia.bsl.presenter.request.turntable;

import java.util.List;

public class Turntable {

    private int total;
    /**
     * Null data is what TurntableRequest treats as a failed answer.
     */
    private DataBean data;
    /**
     * Exposed through isIsSuccess and setIsSuccess. When unset it is false, just as the int fields
     * are 0.
     */
    private boolean isSuccess;
    /**
     * Typed as Object, so any value, including null, is stored as given.
     */
    private Object message;
    private int errorCode;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * The payload object. Its ints default to 0 and both lists are null until set.
     */
    public static class DataBean {

        private int number_sum;
        private int number;
        private int turntable_id;
        private int task_type;
        /**
         * The getters and setters hand over these list references as they are, so a change to a
         * list through one reference shows through the other.
         */
        private List<DzpListBean> dzp_list;
        private List<BxListBean> bx_list;

        public int getNumber_sum() {
            return number_sum;
        }

        public void setNumber_sum(int number_sum) {
            this.number_sum = number_sum;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getTurntable_id() {
            return turntable_id;
        }

        public void setTurntable_id(int turntable_id) {
            this.turntable_id = turntable_id;
        }

        public int getTask_type() {
            return task_type;
        }

        public void setTask_type(int task_type) {
            this.task_type = task_type;
        }

        public List<DzpListBean> getDzp_list() {
            return dzp_list;
        }

        public void setDzp_list(List<DzpListBean> dzp_list) {
            this.dzp_list = dzp_list;
        }

        public List<BxListBean> getBx_list() {
            return bx_list;
        }

        public void setBx_list(List<BxListBean> bx_list) {
            this.bx_list = bx_list;
        }

        /**
         * An entry of dzp_list: a turntable_id, a task_type and a turntable_name.
         */
        public static class DzpListBean {

            private int task_type;
            private int turntable_id;
            private String turntable_name;

            public int getTurntable_id() {
                return turntable_id;
            }

            public void setTurntable_id(int turntable_id) {
                this.turntable_id = turntable_id;
            }

            public int getTask_type() {
                return task_type;
            }

            public void setTask_type(int task_type) {
                this.task_type = task_type;
            }

            public String getTurntable_name() {
                return turntable_name;
            }

            public void setTurntable_name(String turntable_name) {
                this.turntable_name = turntable_name;
            }
        }

        /**
         * An entry of bx_list: bx_status and numble alongside the same turntable_id and task_type.
         */
        public static class BxListBean {

            private int bx_status;
            private int task_type;
            private int turntable_id;
            private int numble;

            public int getTurntable_id() {
                return turntable_id;
            }

            public void setTurntable_id(int turntable_id) {
                this.turntable_id = turntable_id;
            }

            public int getTask_type() {
                return task_type;
            }

            public void setTask_type(int task_type) {
                this.task_type = task_type;
            }

            public int getBx_status() {
                return bx_status;
            }

            public void setBx_status(int bx_status) {
                this.bx_status = bx_status;
            }

            public int getNumble() {
                return numble;
            }

            public void setNumble(int numble) {
                this.numble = numble;
            }

        }
    }
}
