/*
 * Holds one day's nutrition totals, keyed by a date stored as a long, with a plain getter and
 * setter for each of the twelve totals. The constructor sets only the date. Every total starts at
 * 0: four are set explicitly and the other eight get Java's default for float fields. Nothing here
 * adds values up, because each setter overwrites its total, so summing over a day's foods has to
 * be done by the caller before calling a setter.
 */
package com.talnotec.increase.height.heightincrease.model;

public class DayMeal {
    /**
     * Read and written only through getDate and setDate; its unit is left to the callers.
     */
    private long date;
    private float day_energy;
    private float day_fat;
    private float day_carbon;
    private float day_protein;
    private float day_fiber;
    private float day_saturated_fat;
    private float day_vitamin_a;
    private float day_vitamin_c;
    private float day_potassium;
    private float day_sodium;
    private float day_iron;
    private float day_calcium;

    /**
     * Setting these four to 0 repeats the field default, so no starting total depends on these
     * lines.
     */
    public DayMeal(long date) {
        this.date = date;
        this.day_carbon = 0;
        this.day_fat = 0;
        this.day_protein = 0;
        this.day_energy = 0;
    }

    public long getDate() {
        return date;
    }

    public float getDay_calcium() {
        return day_calcium;
    }

    public float getDay_carbon() {
        return day_carbon;
    }

    public float getDay_energy() {
        return day_energy;
    }

    public float getDay_fat() {
        return day_fat;
    }

    public float getDay_fiber() {
        return day_fiber;
    }

    public float getDay_iron() {
        return day_iron;
    }

    public float getDay_potassium() {
        return day_potassium;
    }

    public float getDay_protein() {
        return day_protein;
    }

    public float getDay_saturated_fat() {
        return day_saturated_fat;
    }

    public float getDay_sodium() {
        return day_sodium;
    }

    public float getDay_vitamin_a() {
        return day_vitamin_a;
    }

    public float getDay_vitamin_c() {
        return day_vitamin_c;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDay_calcium(float day_calcium) {
        this.day_calcium = day_calcium;
    }

    public void setDay_carbon(float day_carbon) {
        this.day_carbon = day_carbon;
    }

    /**
     * Replaces the stored energy: calling it with 300 and then 200 leaves 200, not 500.
     */
    public void setDay_energy(float day_energy) {
        this.day_energy = day_energy;
    }

    public void setDay_fat(float day_fat) {
        this.day_fat = day_fat;
    }

    public void setDay_fiber(float day_fiber) {
        this.day_fiber = day_fiber;
    }

    public void setDay_iron(float day_iron) {
        this.day_iron = day_iron;
    }

    public void setDay_potassium(float day_potassium) {
        this.day_potassium = day_potassium;
    }

    public void setDay_protein(float day_protein) {
        this.day_protein = day_protein;
    }

    public void setDay_saturated_fat(float day_saturated_fat) {
        this.day_saturated_fat = day_saturated_fat;
    }

    public void setDay_sodium(float day_sodium) {
        this.day_sodium = day_sodium;
    }

    public void setDay_vitamin_a(float day_vitamin_a) {
        this.day_vitamin_a = day_vitamin_a;
    }

    public void setDay_vitamin_c(float day_vitamin_c) {
        this.day_vitamin_c = day_vitamin_c;
    }
}
