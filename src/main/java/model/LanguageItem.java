package model;

/** One language of the picker: its locale code, flag icon and name in that language. */
public class LanguageItem {
    public String code;
    public int icon;
    public String name;

    public LanguageItem(String code, int icon, String name) {
        this.code = code;
        this.icon = icon;
        this.name = name;
    }
}
