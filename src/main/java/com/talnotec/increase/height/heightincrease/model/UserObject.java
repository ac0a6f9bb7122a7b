/*
 * Records a weight and a height at a date. Built without arguments, it defaults to 65 and 175, and
 * it gives the weight in pounds on request.
 */
package com.talnotec.increase.height.heightincrease.model;

public class UserObject{
    private long date;
    private float weight;
    private float height;

    public UserObject() {
        this.weight = 65.0f;
        this.height = 175.0f;
    }

    public UserObject(long date, float weight, float height) {
        this.date = date;
        this.weight = weight;
        this.height = height;
    }

    public long getDate() {
        return date;
    }

    public float getHeight() {
        return height;
    }

    /**
     * Multiplies by the kilograms-to-pounds factor, so the default 65 gives about 143.3; the
     * stored weight is not changed.
     */
    public float getLbs() {
        return weight * 2.20462f;
    }

    public float getWeight() {
        return weight;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
