/*
 * Gson-read answer holding a list of tasks, each with id, Name, Link, MultitaskingType, MaxGold,
 * IsDouble, the U_ fields and CompleteMinTime. Only getters are provided, and Gson fills the
 * private fields by their names, so capitalised names such as Name and U_Status must stay exactly
 * as the JSON keys.
 */
package com.xy.xylibrary.signin;

import java.util.List;

/** A task list of api/v1 (GetAllMultitaskingByAppID, GameExtraBonus/Multitasking, BaoXiangRenWu). */
public class AppTaskList {
    /**
     * Stays null when the JSON has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String Name;
        private String Link;
        private int MultitaskingType;
        private int MaxGold;
        private boolean IsDouble;
        private boolean U_IsComplete;
        private int U_Status;
        private int U_CompleteNumber;
        /**
         * Kept as long, so a value beyond the int range still reads.
         */
        private long CompleteMinTime;

        public int getId() {
            return id;
        }

        public String getName() {
            return Name;
        }

        public String getLink() {
            return Link;
        }

        public int getMultitaskingType() {
            return MultitaskingType;
        }

        public int getMaxGold() {
            return MaxGold;
        }

        public boolean isIsDouble() {
            return IsDouble;
        }

        public boolean isU_IsComplete() {
            return U_IsComplete;
        }

        public int getU_Status() {
            return U_Status;
        }

        public int getU_CompleteNumber() {
            return U_CompleteNumber;
        }

        public long getCompleteMinTime() {
            return CompleteMinTime;
        }
    }
}
