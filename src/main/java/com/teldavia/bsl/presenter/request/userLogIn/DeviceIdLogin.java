/*
 * Holds a user answer. When data is absent its getter returns null, so readers must check it
 * before reading any user field.
 */
package com.teldavia.bsl.presenter.request.userLogIn;

/** Answer of the device-id login, GetUser and GetWxID: the user under data, or a message without it. */
public class DeviceIdLogin {
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * user_id and mobile are longs, so values beyond int range fit. create_time stays an
         * unparsed string.
         */
        private long user_id;
        private long mobile;
        private String name;
        private String oppenid;
        private String img;
        /**
         * gold is the value in this answer, and nothing in this class updates it afterwards.
         */
        private int gold;
        private String create_time;

        public long getUser_id() {
            return user_id;
        }

        public long getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getOppenid() {
            return oppenid;
        }

        public String getImg() {
            return img;
        }

        public int getGold() {
            return gold;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
