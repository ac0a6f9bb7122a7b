/*
 * Immutable holder: each of the five strings is set once in the constructor and read only through
 * its getter.
 */
package model;

/** One of the maker's other apps in the app list: name, description, promotion line, icon asset. */
public class AdItem {
    private final String name;
    private final String description;
    private final String promotion;
    private final String icon;
    private final String packageName;

    /**
     * Arguments are stored as given, without null checks or trimming.
     */
    public AdItem(String name, String description, String promotion, String icon, String packageName) {
        this.name = name;
        this.description = description;
        this.promotion = promotion;
        this.icon = icon;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPromotion() {
        return promotion;
    }

    public String getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }
}
