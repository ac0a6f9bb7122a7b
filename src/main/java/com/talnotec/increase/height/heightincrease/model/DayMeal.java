package com.talnotec.increase.height.heightincrease.model;

/**
 * Nutrient totals for one day, identified by date.
 */
public class DayMeal {
    public long date;
    public float energy;
    public float fat;
    public float carbon;
    public float protein;
    public float fiber;
    public float saturatedFat;
    public float vitaminA;
    public float vitaminC;
    public float potassium;
    public float sodium;
    public float iron;
    public float calcium;

    /**
     * Only four totals are set explicitly, but Java float fields default to 0, so every total
     * starts at 0.
     */
    public DayMeal(long date) {
        this.date = date;
        this.carbon = 0;
        this.fat = 0;
        this.protein = 0;
        this.energy = 0;
    }

    public long getDate() {
        return date;
    }

    public float getDay_calcium() {
        return calcium;
    }

    public float getDay_carbon() {
        return carbon;
    }

    public float getDay_energy() {
        return energy;
    }

    public float getDay_fat() {
        return fat;
    }

    public float getDay_fiber() {
        return fiber;
    }

    public float getDay_iron() {
        return iron;
    }

    public float getDay_potassium() {
        return potassium;
    }

    public float getDay_protein() {
        return protein;
    }

    public float getDay_saturated_fat() {
        return saturatedFat;
    }

    public float getDay_sodium() {
        return sodium;
    }

    public float getDay_vitamin_a() {
        return vitaminA;
    }

    public float getDay_vitamin_c() {
        return vitaminC;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /**
     * The setters store values exactly as given, with no range checks, so negative or oversized
     * totals are kept.
     */
    public void setDay_calcium(float day_calcium) {
        this.calcium = day_calcium;
    }

    public void setDay_carbon(float day_carbon) {
        this.carbon = day_carbon;
    }

    public void setDay_energy(float day_energy) {
        this.energy = day_energy;
    }

    public void setDay_fat(float day_fat) {
        this.fat = day_fat;
    }

    public void setDay_fiber(float day_fiber) {
        this.fiber = day_fiber;
    }

    public void setDay_iron(float day_iron) {
        this.iron = day_iron;
    }

    public void setDay_potassium(float day_potassium) {
        this.potassium = day_potassium;
    }

    public void setDay_protein(float day_protein) {
        this.protein = day_protein;
    }

    public void setDay_saturated_fat(float day_saturated_fat) {
        this.saturatedFat = day_saturated_fat;
    }

    public void setDay_sodium(float day_sodium) {
        this.sodium = day_sodium;
    }

    public void setDay_vitamin_a(float day_vitamin_a) {
        this.vitaminA = day_vitamin_a;
    }

    public void setDay_vitamin_c(float day_vitamin_c) {
        this.vitaminC = day_vitamin_c;
    }
}
