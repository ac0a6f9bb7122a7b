package model;

/**
 * One nutrient row of the day view: its name, the three colours and values of its bar, and how
 * much was eaten (thirdValue), all against maxValue.
 */
public class NutritionInfo {
    public String name;
    public String unit;
    public String key;
    public String firstColor;
    public String secondColor;
    public String thirdColor;
    public float firstValue;
    public float secondValue;
    public float maxValue;
    public float thirdValue;

    public NutritionInfo(String name, String unit, String key, String firstColor, String secondColor,
                         String thirdColor, float firstValue, float secondValue, float maxValue) {
        this.name = name;
        this.unit = unit;
        this.key = key;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.maxValue = maxValue;
    }
}
