package setup;

import android.widget.NumberPicker;

import java.util.Locale;

/**
 * Shows the reminder's hour with two digits.
 */
public final class HourFormatter implements NumberPicker.Formatter {
    @Override
    public String format(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
