package listener;

import com.talnotec.increase.height.heightincrease.fragment.ReminderFragment;

/**
 * Time picker listener of the example entry (opened at 20:00); it adds the reminder the same way
 * as the add button's picker.
 */
public class ReminderTimeListener extends ReminderTimeSetListener {
    public ReminderTimeListener(ReminderFragment fragment) {
        super(fragment);
    }
}
