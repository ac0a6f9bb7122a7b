package setup;

import android.widget.NumberPicker;

import java.util.Locale;

/**
 * Shows the reminder's minute with two digits.
 */
public final class MinuteFormatter implements NumberPicker.Formatter {
    @Override
    public String format(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
