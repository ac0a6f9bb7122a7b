/*
 * Holds one serving of a food: text descriptions, a serving identifier and nineteen BigDecimal
 * amounts, among them the metric serving amount, the number of units and the nutrients. The
 * constructor sets every BigDecimal field to zero, so a new serving reads as zero rather than null
 * until values are set. The string fields and the identifier start as null. Getters and setters
 * pass the same reference in and out with no checks. Several fields are public, so callers can
 * also change them without going through a setter.
 */
package com.talnotec.increase.height.heightincrease.platform.model;

import java.math.BigDecimal;

public class Serving {
    /**
     * Public like most nutrient fields, so code can assign it directly and skip
     * setMeasurementDescription.
     */
    public String measurementDescription;
    private String metricServingUnit;
    public String servingDescription;
    /**
     * Boxed Long, so it is null until setServingId is called; unboxing it before then throws
     * NullPointerException.
     */
    private Long servingId;
    private String servingUrl;

    public BigDecimal calcium;
    public BigDecimal calories;
    public BigDecimal carbohydrate;
    public BigDecimal cholesterol;
    public BigDecimal fat;
    public BigDecimal fiber;
    public BigDecimal iron;

    /**
     * Private, unlike most of the numeric fields, so it can only change through
     * setMetricServingAmount.
     */
    private BigDecimal metricServingAmount;
    private BigDecimal monounsaturatedFat;
    public BigDecimal numberOfUnits;
    private BigDecimal polyunsaturatedFat;
    public BigDecimal potassium;
    public BigDecimal protein;
    public BigDecimal saturatedFat;
    public BigDecimal sodium;
    public BigDecimal sugar;
    public BigDecimal transFat;
    public BigDecimal vitaminA;
    public BigDecimal vitaminC;

    /**
     * Assigns zero to all nineteen BigDecimal fields. BigDecimal is immutable, so sharing the ZERO
     * constant is harmless: setting one field later replaces that field's reference and leaves the
     * others at zero. Summing a fresh serving's calories with another serving's calories therefore
     * works without a null check.
     */
    public Serving() {
        metricServingAmount = BigDecimal.ZERO;
        numberOfUnits = BigDecimal.ZERO;
        calories = BigDecimal.ZERO;
        carbohydrate = BigDecimal.ZERO;
        protein = BigDecimal.ZERO;
        fat = BigDecimal.ZERO;
        saturatedFat = BigDecimal.ZERO;
        polyunsaturatedFat = BigDecimal.ZERO;
        monounsaturatedFat = BigDecimal.ZERO;
        transFat = BigDecimal.ZERO;
        cholesterol = BigDecimal.ZERO;
        sodium = BigDecimal.ZERO;
        potassium = BigDecimal.ZERO;
        fiber = BigDecimal.ZERO;
        sugar = BigDecimal.ZERO;
        vitaminA = BigDecimal.ZERO;
        vitaminC = BigDecimal.ZERO;
        calcium = BigDecimal.ZERO;
        iron = BigDecimal.ZERO;
    }

    public BigDecimal getCalcium() {
        return calcium;
    }

    public BigDecimal getCalories() {
        return calories;
    }

    public BigDecimal getCarbohydrate() {
        return carbohydrate;
    }

    public BigDecimal getCholesterol() {
        return cholesterol;
    }

    public BigDecimal getFat() {
        return fat;
    }

    public BigDecimal getFiber() {
        return fiber;
    }

    public BigDecimal getIron() {
        return iron;
    }

    /**
     * Gets the measurement_description
     *
     * @return measurement_description
     */
    public String getMeasurementDescription() {
        // Returns null until a description is set, because the constructor leaves string fields
        // unset.
        return measurementDescription;
    }

    public BigDecimal getMetricServingAmount() {
        return metricServingAmount;
    }

    /**
     * Gets the metric serving unit
     *
     * @return metric serving unit
     */
    public String getMetricServingUnit() {
        return metricServingUnit;
    }

    public BigDecimal getMonounsaturatedFat() {
        return monounsaturatedFat;
    }

    public BigDecimal getNumberOfUnits() {
        return numberOfUnits;
    }

    public BigDecimal getPolyunsaturatedFat() {
        return polyunsaturatedFat;
    }

    public BigDecimal getPotassium() {
        return potassium;
    }

    public BigDecimal getProtein() {
        return protein;
    }

    public BigDecimal getSaturatedFat() {
        return saturatedFat;
    }

    /**
     * Gets the serving description
     *
     * @return serving description
     */
    public String getServingDescription() {
        return servingDescription;
    }

    /**
     * Gets the serving identifier
     *
     * @return serving identifier
     */
    public Long getServingId() {
        // Returns null for a serving whose identifier was never set.
        return servingId;
    }

    public String getServingUrl() {
        return servingUrl;
    }

    public BigDecimal getSodium() {
        return sodium;
    }

    public BigDecimal getSugar() {
        return sugar;
    }

    public BigDecimal getTransFat() {
        return transFat;
    }

    public BigDecimal getVitaminA() {
        return vitaminA;
    }

    public BigDecimal getVitaminC() {
        return vitaminC;
    }

    public void setCalcium(BigDecimal calcium) {
        this.calcium = calcium;
    }

    public void setCalories(BigDecimal calories) {
        this.calories = calories;
    }

    public void setCarbohydrate(BigDecimal carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public void setCholesterol(BigDecimal cholesterol) {
        this.cholesterol = cholesterol;
    }

    public void setFat(BigDecimal fat) {
        this.fat = fat;
    }

    public void setFiber(BigDecimal fiber) {
        this.fiber = fiber;
    }

    public void setIron(BigDecimal iron) {
        this.iron = iron;
    }

    /**
     * Sets the measurement description
     *
     * @param measurementDescription
     */
    public void setMeasurementDescription(String measurementDescription) {
        this.measurementDescription = measurementDescription;
    }

    /**
     * A null argument is stored as is, which undoes the zero default that the constructor set for
     * this field.
     */
    public void setMetricServingAmount(BigDecimal metricServingAmount) {
        this.metricServingAmount = metricServingAmount;
    }

    /**
     * Sets the metric serving unit
     *
     * @param getMetricServingUnit
     */
    public void setMetricServingUnit(String getMetricServingUnit) {
        // The parameter is the new unit text, despite its getter-like name. It is stored in
        // metricServingUnit unchanged.
        this.metricServingUnit = getMetricServingUnit;
    }

    public void setMonounsaturatedFat(BigDecimal monounsaturatedFat) {
        this.monounsaturatedFat = monounsaturatedFat;
    }

    public void setNumberOfUnits(BigDecimal numberOfUnits) {
        // Like every numeric setter, this does no range or null check, so negative or null counts
        // are stored as given.
        this.numberOfUnits = numberOfUnits;
    }

    public void setPolyunsaturatedFat(BigDecimal polyunsaturatedFat) {
        this.polyunsaturatedFat = polyunsaturatedFat;
    }

    public void setPotassium(BigDecimal potassium) {
        this.potassium = potassium;
    }

    public void setProtein(BigDecimal protein) {
        this.protein = protein;
    }

    public void setSaturatedFat(BigDecimal saturatedFat) {
        this.saturatedFat = saturatedFat;
    }

    /**
     * Sets the serving description
     *
     * @param servingDescription
     */
    public void setServingDescription(String servingDescription) {
        this.servingDescription = servingDescription;
    }

    /**
     * Sets the serving identifier
     *
     * @param servingId
     */
    public void setServingId(Long servingId) {
        this.servingId = servingId;
    }

    public void setServingUrl(String servingUrl) {
        this.servingUrl = servingUrl;
    }

    public void setSodium(BigDecimal sodium) {
        this.sodium = sodium;
    }

    public void setSugar(BigDecimal sugar) {
        this.sugar = sugar;
    }

    public void setTransFat(BigDecimal transFat) {
        this.transFat = transFat;
    }

    public void setVitaminA(BigDecimal vitaminA) {
        this.vitaminA = vitaminA;
    }

    public void setVitaminC(BigDecimal vitaminC) {
        this.vitaminC = vitaminC;
    }
}
