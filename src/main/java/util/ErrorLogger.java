package util;

/**
 * Small text helpers.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Joins a prefix, a number and a suffix, e.g. "custom_plan_", 3, ".json" gives custom_plan_3.json. */
    public static String formatName(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
