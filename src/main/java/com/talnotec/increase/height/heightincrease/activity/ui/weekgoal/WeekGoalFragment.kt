/*
 * Builds a seven-day strip that starts on the user's chosen first weekday, highlights today, and
 * attaches a goal list and a history query for that week. onCreateView inflates the layout and
 * fills the binding. onViewCreated then creates the view model and preferences and wires the click
 * listeners, so both must exist before updateWeekDays reads them. updateWeekDays runs again on
 * every resume and after an OK result for request code 999, each time rebuilding both adapters and
 * starting a new observation of the week's history range.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.weekgoal

import adapters.DayAdapter
import adapters.GoalAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import com.talnotec.increase.height.heightincrease.customui.SpanningLinearLayoutManager
import com.talnotec.increase.height.heightincrease.utils.HistoryDao
import com.talnotec.increase.height.heightincrease.utils.PrefsHelper
import decorations.DividerDecoration
import layoutbindings.WeekGoalBinding
import listeners.WeekGoalClickListener
import listeners.WeekGoalObserver
import viewmodels.WeekGoalViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class WeekGoalFragment : Fragment() {

    lateinit var binding: WeekGoalBinding
    lateinit var viewModel: WeekGoalViewModel
    /**
     * Assigned in onViewCreated; updateWeekDays reads it, so calling that method any earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pref: PrefsHelper
    lateinit var weekDayAdapter: DayAdapter
    lateinit var weekPlanAdapter: GoalAdapter
    lateinit var currentWeekList: java.util.ArrayList<Any>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 999 is handled here: RESULT_OK rebuilds the whole week view, and any
        // other result code leaves it as it is and only logs.
        if (requestCode == 999) {
            if (resultCode == Activity.RESULT_OK) {
                updateWeekDays()
            } else {
                Log.d("HAHA", "NO Change WeekGOAL!!")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the root is later cast to FrameLayout, so the layout must
        // have that root type or a ClassCastException follows.
        val view = layoutInflater.inflate(2131558559, null, false)

        // Reports the first required child view that the layout lacks
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each required child is looked up by id, and a null result calls missing, which throws
        // before the binding is built. Views that are checked but not kept still make inflation
        // fail when they are absent.
        d_2.h<LinearLayout>(view, 2131362317) ?: missing(2131362317)
        val layout = d_2.h<LinearLayout>(view, 2131362348) ?: missing(2131362348)
        d_2.h<LinearLayout>(view, 2131362332) ?: missing(2131362332)
        val goalRecycler = d_2.h<RecyclerView>(view, 2131362587) ?: missing(2131362587)
        val dayRecycler = d_2.h<RecyclerView>(view, 2131362596) ?: missing(2131362596)
        d_2.h<TextView>(view, 2131362755) ?: missing(2131362755)
        val textView3 = d_2.h<TextView>(view, 2131362825) ?: missing(2131362825)
        val textView4 = d_2.h<TextView>(view, 2131362868) ?: missing(2131362868)
        val textView5 = d_2.h<TextView>(view, 2131362891) ?: missing(2131362891)
        val textView6 = d_2.h<TextView>(view, 2131362942) ?: missing(2131362942)
        val textView7 = d_2.h<TextView>(view, 2131362975) ?: missing(2131362975)
        d_2.h<CardView>(view, 2131363007) ?: missing(2131363007)

        val root = view as FrameLayout
        // The binding keeps only the views later code uses: layout, textView5 and textView6 get
        // click handlers, and the two recyclers get adapters.
        binding = WeekGoalBinding().apply {
            this.root = root
            this.layout = layout
            this.goalRecycler = goalRecycler
            this.dayRecycler = dayRecycler
            this.textView3 = textView3
            this.textView4 = textView4
            this.textView5 = textView5
            this.textView6 = textView6
            this.textView7 = textView7
        }
        return root
    }

    /**
     * Rebuilds the week on each resume, because updateWeekDays reads the current date afresh. On
     * first display this runs after onViewCreated has already built the week once.
     */
    override fun onResume() {
        super.onResume()
        updateWeekDays()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both must be set before updateWeekDays at the end of this method, which reads pref for
        // the first weekday and viewModel for the history DAO.
        viewModel = ViewModelProvider(this).get(WeekGoalViewModel::class)
        pref = PrefsHelper(requireContext())

        (binding.textView5 as TextView).setOnClickListener(
            WeekGoalClickListener(
                this, 1
            )
        )
        (binding.layout as LinearLayout).setOnClickListener(
            WeekGoalClickListener(
                this, 2
            )
        )
        (binding.textView6 as TextView).setOnClickListener(
            WeekGoalClickListener(
                this, 3
            )
        )

        updateWeekDays()
    }

    // Calendar day constants selected by the FIRST_DAY_OF_WEEK setting
    val firstDayModifier = intArrayOf(
        Calendar.MONDAY,
        Calendar.SATURDAY,
        Calendar.SUNDAY,
        Calendar.TUESDAY,
        Calendar.WEDNESDAY,
        Calendar.THURSDAY,
        Calendar.FRIDAY
    )

    /**
     * Recomputes the current week from scratch: it finds the first day, formats seven short day
     * names and day-of-month numbers, picks today's index and replaces both adapters. It then asks
     * the history DAO for the week's epoch-day range and observes the result, handing the observer
     * the week's start day and the visitedDay flags.
     */
    fun updateWeekDays() {
        val dayCalendar = Calendar.getInstance()
        val today = Calendar.getInstance()
        var todayPos = 0

        var dayStr = ""
        var dayTimeStr = ""
        val simpleDateFormat = SimpleDateFormat("EEE", Locale.getDefault())
        val timeDateTimeFormat = SimpleDateFormat("dd", Locale.getDefault())
        // The stored index picks an entry of firstDayModifier: 0 gives MONDAY, 1 SATURDAY and 2
        // SUNDAY. A value outside 0..6 throws ArrayIndexOutOfBoundsException.
        val firstDayPos = (pref.prefs as SharedPreferences).getInt("FIRST_DAY_OF_WEEK", 0)
        dayCalendar.firstDayOfWeek = firstDayModifier[firstDayPos]
        // Step back to the first day of the current week
        val bias = -(dayCalendar.get(Calendar.DAY_OF_WEEK) - dayCalendar.firstDayOfWeek)
        // Calendar weekdays run from SUNDAY=1 to SATURDAY=7, so a positive bias means today comes
        // before the first day in that numbering, and 7 - bias steps back into the previous week
        // instead. Example with first day MONDAY (2): on Wednesday (4) the bias is -2, which moves
        // to Monday; on Sunday (1) the bias is 1, so the shift is -6, which also lands on Monday.
        val biasSelectors = if (bias > 0) {
            -(7 - bias)
        } else {
            bias
        }
        dayCalendar.add(Calendar.DAY_OF_MONTH, biasSelectors)

        val allDayTimes = ArrayList<String>()
        val allDayString = ArrayList<String>()
        val visitedDay = booleanArrayOf(false, false, false, false, false, false, false)

        // Taken after the shift, this count of whole days since the epoch comes from milliseconds,
        // so it counts UTC days. It marks the week's start for both the DAO range and the
        // observer.
        val startDayEpoch = TimeUnit.MILLISECONDS.toDays(dayCalendar.timeInMillis)
        for (i in 0..6) {
            dayStr = simpleDateFormat.format(dayCalendar.time)
            dayTimeStr = timeDateTimeFormat.format(dayCalendar.time)
            allDayString.add(dayStr)
            allDayTimes.add(dayTimeStr)
            // Only the day of month is compared. Seven consecutive days never repeat a
            // day-of-month value, so at most one index matches, and 0 stays if none does.
            if (dayCalendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)) {
                todayPos = i
            }
            dayCalendar.add(Calendar.DAY_OF_MONTH, 1)
            visitedDay[i] = false
        }

        // A new adapter is built on every call. Today's position is set both as the field and
        // through select before the adapter is attached.
        weekDayAdapter = DayAdapter().apply {
            this.names = allDayString
            this.numbers = allDayTimes
            this.checked = BooleanArray(10)
            this.fragment = this@WeekGoalFragment
        }

        weekDayAdapter.selectedPosition = todayPos
        weekDayAdapter.select(todayPos)
        (binding.dayRecycler as RecyclerView).adapter = weekDayAdapter
        (binding.dayRecycler as RecyclerView).layoutManager = SpanningLinearLayoutManager(LinearLayout.HORIZONTAL)


        currentWeekList = ArrayList()
        val context: Context = requireContext()
        weekPlanAdapter = GoalAdapter(2).apply {
            this.context = context
            this.prefsHelper = PrefsHelper(context)
            this.fragment = this@WeekGoalFragment
            this.mData = ArrayList()
        }

        (binding.goalRecycler as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        (binding.goalRecycler as RecyclerView).adapter = weekPlanAdapter
        // updateWeekDays runs several times over the fragment's life, so this count check keeps a
        // single divider instead of adding one per call.
        if ((binding.goalRecycler as RecyclerView).itemDecorationCount == 0) {
            (binding.goalRecycler as RecyclerView).addItemDecoration(
                DividerDecoration(requireContext()), -1
            )
        }

        // Seven days past startDayEpoch. The DAO receives both ends, and it decides which ends are
        // included.
        val finishEpoch = startDayEpoch + 7

        val lvDays = (viewModel.repository.dao as HistoryDao).findHistoryFromTo(
            startDayEpoch, finishEpoch
        )
        // Tied to viewLifecycleOwner, so the observation stops when the view is destroyed. Each
        // call of this method registers an observer for its own range.
        lvDays.observe(
            viewLifecycleOwner, WeekGoalObserver(
                this, startDayEpoch, visitedDay
            )
        )

        (binding.dayRecycler as RecyclerView).setOnClickListener(
            WeekGoalClickListener(
                this, 0
            )
        )
    }
}
