/*
 * Copies each new value of the reminder's hour picker into the fragment's view model field hour;
 * the old value is ignored.
 */
package setup;

import android.widget.NumberPicker;

import com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content.ReminderFirstSetupFragment;

/**
 * Keeps the picked reminder hour.
 */
public final class HourChangeListener implements NumberPicker.OnValueChangeListener {
    public final ReminderFirstSetupFragment fragment;

    public HourChangeListener(ReminderFirstSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The value is stored as the picker gives it, within the picker's own range.
        fragment.viewModel.hour = newVal;
    }
}
