/*
 * One gold record: time, type, int gold amount and actionType, all public fields set by the
 * constructor.
 */
package com.teldavia.bsl.entity.user;

public class DetailedGold {
    public String time;
    public String type;
    public int gold;
    public String actionType;

    public DetailedGold(String time, String type, int gold, String actionType) {
        this.time = time;
        this.type = type;
        this.gold = gold;
        this.actionType = actionType;
    }
}
