package listener;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.talnotec.increase.height.heightincrease.fragment.ReminderFragment;

import java.util.Locale;

import model.ReminderItem;

/**
 * Turns the picked time into a new, active, every-day reminder and opens the repeat-days dialog
 * for it.
 */
public class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ReminderFragment fragment;

    public ReminderTimeSetListener(ReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        ReminderItem item = new ReminderItem();
        item.id = -1;
        item.time = String.format(Locale.US, "%02d:%02d", hourOfDay, minute);
        item.active = 1;
        item.repeatDays = 127;
        fragment.showEditDialog(item);
    }
}
