/*
 * Writes each new value of the age picker into the preferences editor as the string USER_AGE and
 * commits it at once.
 */
package setup;

import android.widget.NumberPicker;

import app.data.UserPrefs;

/**
 * Stores the picked age as USER_AGE.
 */
public final class YearOldChangeListener implements NumberPicker.OnValueChangeListener {
    public final UserPrefs prefs;

    public YearOldChangeListener(UserPrefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        prefs.editor.putString("USER_AGE", String.valueOf(newVal));
        // commit writes synchronously, so each step of the picker costs one disk write.
        prefs.editor.commit();
    }
}
