/*
 * Holds the health page's body figures: gender, birthday, weight, height and target steps as text,
 * plus a BMI number and advice text. Each getter returns what its setter last stored. An unset
 * text field reads null and an unset BMI reads 0.0, so code that shows saved data must allow for
 * these.
 */
package com.teldavia.bsl.utils;

/**
 * The body figures that the health page saves (as JSON through Util.setShared) and shows again.
 */
public class BodyData {

    private String gender;
    private String birthday;
    private String weight;
    private String height;
    private String targetSteps;
    /**
     * The only numeric field; it is stored as given, and nothing here computes it from weight and
     * height.
     */
    private double bmi;
    private String advice;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getTargetSteps() {
        return targetSteps;
    }

    public void setTargetSteps(String targetSteps) {
        this.targetSteps = targetSteps;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }
}
