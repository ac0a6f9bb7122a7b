package addfood;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a number field hold at most as many digits before and after the point as the pattern
 * shows: "999.9" allows 123.4 but not 1234 or 12.34. A lone point, which the form can't read as a
 * number, is not let through.
 */
public final class DecimalDigitsInputFilter implements InputFilter {
    public final int integerDigits;
    public final int decimalDigits;

    public DecimalDigitsInputFilter(String pattern) {
        int point = pattern.indexOf('.');
        this.integerDigits = point < 0 ? pattern.length() : point;
        this.decimalDigits = point < 0 ? 0 : pattern.length() - point - 1;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        String regex = "(?=.*\\d)\\d{0," + integerDigits + "}" + (decimalDigits > 0 ? "(\\.\\d{0," + decimalDigits + "})?" : "");
        return result.matches(regex) ? null : "";
    }
}
