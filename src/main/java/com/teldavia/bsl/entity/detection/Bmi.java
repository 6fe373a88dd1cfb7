/*
 * Holds two strings, bmi_describe and bmi_advice, each exposed through a plain getter and setter
 * that store values unchanged.
 */
package com.teldavia.bsl.entity.detection;

public class Bmi {
    private String bmi_describe;
    private String bmi_advice;

    public String getBmi_describe() {
        return bmi_describe;
    }

    public void setBmi_describe(String bmi_describe) {
        this.bmi_describe = bmi_describe;
    }

    public String getBmi_advice() {
        return bmi_advice;
    }

    public void setBmi_advice(String bmi_advice) {
        this.bmi_advice = bmi_advice;
    }
}
