package model;

/**
 * One food of the nutrition plan (food/food_<lang>.json): its id, name, group and description.
 */
public class ExerciseItem {
    public int id;
    public String name;
    public String description;
    public int type;
    public int type2;
}
