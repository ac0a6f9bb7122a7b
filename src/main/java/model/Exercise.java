package model;

/**
 * One exercise of plan/all_exercise_m_<lang>.json. Its id is its position in the file; video names
 * the raw demo clip.
 */
public class Exercise {
    public int id;
    public String name;
    public String description;
    public String video;
    public String unit;
    public int time;
}
