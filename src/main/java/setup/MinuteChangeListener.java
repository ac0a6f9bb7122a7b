/*
 * Copies each new value of the reminder's minute picker into the fragment's view model field
 * minute; the old value is ignored.
 */
package setup;

import android.widget.NumberPicker;

import com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content.ReminderFirstSetupFragment;

/**
 * Keeps the picked reminder minute.
 */
public final class MinuteChangeListener implements NumberPicker.OnValueChangeListener {
    public final ReminderFirstSetupFragment fragment;

    public MinuteChangeListener(ReminderFirstSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The value is stored as the picker gives it, within the picker's own range.
        fragment.viewModel.minute = newVal;
    }
}
