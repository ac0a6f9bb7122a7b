/*
 * Moves a SeekBar with animation through the API 24 overload, so callers must check the version
 * first.
 */
package compat;

import android.annotation.TargetApi;
import android.os.Build;
import android.widget.SeekBar;

/** SeekBar calls that need Android 7. */
@TargetApi(Build.VERSION_CODES.N)
public final class SeekBarCompat {
    public static void setProgress(SeekBar seekBar, int progress) {
        seekBar.setProgress(progress, true);
    }
}
