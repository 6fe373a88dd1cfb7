package com.xy.xylibrary.signin;

/**
 * One day of the sign-in strip: its state (-1 not signed, 1 signed), its number and the gold it
 * shows.
 */
public class StepBean {
    private int state;
    private int number;
    private String gold;

    public StepBean(int state, int number, String gold) {
        this.state = state;
        this.number = number;
        this.gold = gold;
    }

    public int getState() {
        return state;
    }

    public String getGold() {
        return gold;
    }
}
