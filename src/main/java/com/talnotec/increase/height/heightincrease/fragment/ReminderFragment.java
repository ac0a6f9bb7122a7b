/*
 * Shows the stored reminders in a one-column list and lets the user add reminders, change their
 * time and change their repeat days. Reminders are loaded from WorkoutDatabase in onViewCreated.
 * Adding opens a time picker whose result goes to ReminderTimeSetListener, and editing a time goes
 * through editReminderTime into showEditDialog. In that dialog, repeat days are chosen as a
 * seven-bit mask held in the shared repeatDays field. Confirming it cancels the item's alarm,
 * writes the item, schedules the alarm again, reloads the list and logs an analytics event, while
 * per-row switch, repeat and delete actions are handed to listener classes built in
 * onBindViewHolder.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.receiver.AlarmReceiver;

import listener.ReminderTimeListener;

import listener.ReminderTimeSetListener;

import model.ReminderItem;

import analytics.AnalyticsHelper;

import app.data.WorkoutDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ReminderFragment extends Fragment {
  @BindView(R.id.rc_reminder) public RecyclerView mReminderRc;
  @BindView(R.id.txt_reminder_example) public TextView mReminderExample;
  @BindArray(R.array.week_simple) public String[] weekSimple;
  public WorkoutDatabase workoutDatabase;
  public ReminderAdapter reminderAdapter;
  /**
   * Checkbox ids in bit order: checkBoxIds[i] stands for bit i of repeatDays, and its seven
   * entries match the seven bits the day loops test.
   */
  public int[] checkBoxIds;
  public AlertDialog.Builder dialogBuilder;
  public Context appContext;
  public SimpleDateFormat timeFormat;
  // Bit mask of repeat days, bit i set for weekday i; 127 means every day
  public int repeatDays;
  public static final int FLAG_NONE = 0x0;

  /**
   * Starts repeatDays at 127 (binary 1111111), so every day is selected until showEditDialog loads
   * an item's own mask.
   */
  public ReminderFragment() {
    this.checkBoxIds = new int[] {R.id.cb1,R.id.cb2,R.id.cb3,R.id.cb4,R.id.cb5,R.id.cb6,R.id.cb7};
    this.timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    this.repeatDays = 127;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.requireActivity().setTitle(R.string.txt_reminder);
    // The database and context kept here are used later by the dialog callbacks, which run after
    // onCreate.
    workoutDatabase = WorkoutDatabase.getInstance(this.requireContext());
    appContext = requireContext();
    final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MMMM/yyyy", Locale.getDefault());
    final String key = appContext.getPackageName() + "_preferences";
    final SharedPreferences sharedPreferences = appContext.getSharedPreferences(key, 0);
    sharedPreferences.edit();
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_reminder,
                                       container, false);
    // ButterKnife.bind fills the @BindView and @BindArray fields from this view; mReminderRc and
    // mReminderExample are null until this runs.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(requireContext()), "scr_reminder");
    // One span per row makes the grid behave as a vertical list.
    mReminderRc.setLayoutManager(new GridLayoutManager(requireContext(), 1));
    reminderAdapter = new ReminderAdapter();
    mReminderRc.setAdapter(reminderAdapter);
    final ArrayList<ReminderItem> reminders = workoutDatabase.getReminders();
    // With no stored reminders, the list is hidden and the example text is shown instead; clicking
    // that text opens a picker preset to 20:00.
    if (reminders.isEmpty()) {
      mReminderRc.setVisibility(View.GONE);
      mReminderExample.setVisibility(View.VISIBLE);
    } else {
      mReminderRc.setVisibility(View.VISIBLE);
      mReminderExample.setVisibility(View.GONE);
    }
    reminderAdapter.setReminders(reminders);
  }

  @OnClick()
  public void addReminder() {
    // Opens a 24-hour picker preset to the current hour and minute; the chosen time goes to
    // ReminderTimeSetListener, which is given this fragment.
    final TimePickerDialog timePickerDialog = new TimePickerDialog(requireActivity(), new ReminderTimeSetListener(this), Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true);
    timePickerDialog.show();
  }

  @OnClick()
  public void addReminderExample() {
    // Works like addReminder, but the picker is preset to 20:00 and the result goes to
    // ReminderTimeListener.
    final TimePickerDialog timePickerDialog = new TimePickerDialog(requireActivity(), new ReminderTimeListener(this), 20, 0, true);
    timePickerDialog.show();
  }

  /**
   * Lets the user pick repeat days for item and saves the item on OK. The mask is first copied
   * into repeatDays, so checkbox toggles change the field and not the item. Cancelling leaves the
   * item untouched, and the next call reloads the field from its own item.
   */
  public final void showEditDialog(final ReminderItem item) {
    this.repeatDays = item.repeatDays;
    this.dialogBuilder = new AlertDialog.Builder(this.requireContext());
    final View dialogView = LayoutInflater.from(this.requireContext()).inflate(R.layout.dialog_reminder, null);
    this.dialogBuilder.setView(dialogView);
    for (int i = 0; i < this.checkBoxIds.length; ++i) {
      // Shifting bit i down to position 0 reads day i: for repeatDays 5 (binary 101), i = 0 and i
      // = 2 give 1, so the first and third boxes start checked.
      final int bitmask = this.repeatDays >> i;
      ((CheckBox)dialogView.findViewById(this.checkBoxIds[i])).setChecked((bitmask & 0x1) == 0x1);
      final int position = i;
      ((CheckBox)dialogView.findViewById(this.checkBoxIds[i])).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
          // Checking a box sets bit position and unchecking clears it: from 5, checking position 1
          // gives 5 | 2 = 7, and unchecking position 0 gives 5 & ~1 = 4.
          int n;
          if (isChecked) {
            n = ReminderFragment.this.repeatDays | 1 << position;
          }
          else {
            n = ReminderFragment.this.repeatDays & ~(1 << position);
          }
          ReminderFragment.this.repeatDays = n;
        }
      });
    }
    this.dialogBuilder.setNegativeButton(android.R.string.cancel, null);
    this.dialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
        public void onClick(final DialogInterface dialog, final int which) {
            try {
                // The old alarm is cancelled before the item changes, then scheduled again from
                // the saved values, so the alarm is rebuilt from the new time and days.
                AlarmReceiver.cancelAlarm(ReminderFragment.this.appContext, item);
                item.repeatDays = ReminderFragment.this.repeatDays;
                // An id of -1 marks an item not yet stored; insertReminder's return value becomes
                // its id, so later edits update that row.
                if (item.id == -1) {
                    item.id = ReminderFragment.this.workoutDatabase.insertReminder(item);
                } else {
                    ReminderFragment.this.workoutDatabase.updateReminder(item);
                }
                AlarmReceiver.scheduleAlarm(ReminderFragment.this.appContext, item);
                // Reloads the whole list from the database and swaps the example text for the
                // list, since the list now holds at least the saved item; 8 and 0 are View.GONE
                // and View.VISIBLE.
                ReminderFragment.this.reminderAdapter.setReminders(ReminderFragment.this.workoutDatabase.getReminders());
                ReminderFragment.this.mReminderExample.setVisibility(8);
                ReminderFragment.this.mReminderRc.setVisibility(0);
                ReminderFragment.this.logAddReminderEvent(item);
            }
            catch (Exception ex) {
                // A failure in any step is only printed; the steps after the failing one are
                // skipped, and the dialog still closes.
                ex.printStackTrace();
            }
        }
    });
    this.dialogBuilder.show();
  }

  /**
   * Opens a time picker at the reminder's time; the picked time goes on to the repeat-day dialog
   * in a copy of the item, so the row changes only when that dialog is confirmed.
   */
  public final void editReminderTime(final ReminderItem item) {
    // Expects time in the form "HH:mm"; a string without a colon or with non-numeric parts throws
    // from the indexing or parseInt before any picker appears.
    final String[] hourMinute = item.time.split(":");
    new TimePickerDialog(requireActivity(), new TimePickerDialog.OnTimeSetListener() {
      public void onTimeSet(final android.widget.TimePicker view, final int hourOfDay, final int minute) {
        final ReminderItem edited = new ReminderItem();
        edited.id = item.id;
        edited.active = item.active;
        edited.repeatDays = item.repeatDays;
        // Zero-padded with Locale.US, so 7:05 becomes "07:05", the same form that the split above
        // reads back.
        edited.time = String.format(Locale.US, "%02d:%02d", hourOfDay, minute);
        ReminderFragment.this.showEditDialog(edited);
      }
    }, Integer.parseInt(hourMinute[0]), Integer.parseInt(hourMinute[1]), true).show();
  }

  /**
   * Builds a bundle of the reminder's time and its repeat days as text, and passes it with the
   * name "add_scr_reminder" to the FirebaseAnalytics instance. Days are taken from weekSimple in
   * bit order, each followed by ", ": a mask of 3 gives weekSimple[0] + ", " + weekSimple[1] + ",
   * ".
   */
  public final void logAddReminderEvent(final ReminderItem reminderItem) {
    final Bundle b = new Bundle();
    b.putString("time", reminderItem.time);
    final int day = reminderItem.repeatDays;
    final StringBuffer days = new StringBuffer();
    for (int i = 0; i < 7; ++i) {
      if ((day >> i & 0x1) == 0x1) {
        days.append(this.weekSimple[i]);
        days.append(", ");
      }
    }
    b.putString("repeat", days.toString());
    FirebaseAnalytics.getInstance(this.requireContext()).a(b, "add_scr_reminder");
  }

  public final class ReminderAdapter extends RecyclerView.Adapter
  {
    /**
     * The adapter owns this list; setReminders refills the same list instead of replacing the
     * reference.
     */
    public ArrayList<ReminderItem> reminders;
    public final ReminderFragment fragment = ReminderFragment.this;

    public ReminderAdapter() {
      this.reminders = new ArrayList<ReminderItem>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
      final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reminder_item_layout, null);
      return new ReminderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      final ReminderViewHolder reminderViewHolder = (ReminderViewHolder)holder;
      final ReminderItem mReminderItem = this.reminders.get(position);
      reminderViewHolder.timeText.setText(mReminderItem.time);
      // The old listener is detached before setChecked because a recycled holder still carries the
      // previous row's listener, and setChecked would fire it for the wrong reminder.
      reminderViewHolder.activeSwitch.setOnCheckedChangeListener(null);
      reminderViewHolder.activeSwitch.setChecked(mReminderItem.active == 1);
      final StringBuilder days = new StringBuilder();
      // Builds the same day list as logAddReminderEvent, including the trailing comma and space.
      for (int i = 0; i < 7; ++i) {
        if ((mReminderItem.repeatDays >> i & 0x1) == 0x1) {
          days.append(ReminderFragment.this.weekSimple[i]);
          days.append(", ");
        }
      }
      reminderViewHolder.dayUnitText.setText(days.toString());
      // A full mask of 127 replaces the day list with the everyday text.
      if (mReminderItem.repeatDays == 127) {
        reminderViewHolder.dayUnitText.setText(ReminderFragment.this.getString(R.string.txt_rm_everyday));
      }
      // Row listeners are rebuilt on every bind, so each one captures the item now shown at this
      // position.
      reminderViewHolder.repeatText.setOnClickListener(new ReminderClickListener(this, mReminderItem));
      reminderViewHolder.timeText.setOnClickListener(new View.OnClickListener() {
        public void onClick(final View v) {
          ReminderFragment.this.editReminderTime(mReminderItem);
        }
      });
      reminderViewHolder.activeSwitch.setOnCheckedChangeListener(new ReminderCheckedListener(this, mReminderItem));
      reminderViewHolder.deleteImage.setOnClickListener(new ReminderDeleteListener(this, mReminderItem));
    }

    @Override
    public int getItemCount() {
      return this.reminders.size();
    }

    /**
     * Copies the given items into the adapter's own list, then redraws all rows; an empty list
     * clears the rows but leaves the example text's visibility unchanged.
     */
    public void setReminders(final List<ReminderItem> reminderItems) {
      this.reminders.clear();
      this.reminders.addAll(reminderItems);
      this.notifyDataSetChanged();
    }

    public final class ReminderViewHolder extends RecyclerView.ViewHolder
    {
      public TextView timeText;
      public TextView dayUnitText;
      public TextView repeatText;
      public Switch activeSwitch;
      public ImageView deleteImage;

      /**
       * Views are looked up once per holder and reused on every bind.
       */
      public ReminderViewHolder(final View itemView) {
        super(itemView);
        this.timeText = itemView.findViewById(R.id.txt_reminder_time);
        this.dayUnitText = itemView.findViewById(R.id.txt_day_unit);
        this.repeatText = itemView.findViewById(R.id.txt_repeat);
        this.activeSwitch = itemView.findViewById(R.id.sw_active);
        this.deleteImage = itemView.findViewById(R.id.img_delete);
      }
    }
  }
}
