package app.compat;

import android.annotation.TargetApi;
import android.os.Build;
import android.widget.SeekBar;

/** SeekBar calls that need Android 8: the serving bar starts at zero servings. */
@TargetApi(Build.VERSION_CODES.O)
public final class SeekBarCompat26 {
    public static void configure(SeekBar seekBar) {
        seekBar.setMin(0);
    }
}
