/*
 * Binds the views of ReadyFragment's layout into the fragment's fields and connects the clickable
 * ones to it. The constructor looks up each id in the inflated view with Utils.findRequiredView,
 * casts the result to the expected widget type with Utils.castView, and stores it. Both helpers
 * throw when the id is absent or the type differs, so a layout change fails at bind time rather
 * than later. Each clickable view gets its own debouncing listener class, and every one of those
 * forwards to the same ReadyFragment.onClick with the clicked view.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.CustomVideoView;

import butterknife.internal.Utils;

public class ReadyFragment_ViewBinding implements Unbinder {
  /**
   * All lookups happen in this constructor, so the fragment's bound fields are set only after it
   * has run against a view that holds every required id.
   */
  public ReadyFragment_ViewBinding(final ReadyFragment fragment, View view) {
    fragment.mVideoView = Utils.castView(Utils.findRequiredView(view, R.id.videoView, "field 'mVideoView'"), R.id.videoView, "field 'mVideoView'", CustomVideoView.class);
    View view2 = Utils.findRequiredView(view, R.id.txt_exercise_name, "field 'mExerciseName' and method 'onClick'");
    fragment.mExerciseName = Utils.castView(view2, R.id.txt_exercise_name, "field 'mExerciseName'", TextView.class);
    this.exerciseName = view2;
    view2.setOnClickListener(new ExerciseNameClickListener(fragment));
    fragment.mWorkoutCountDown = Utils.castView(Utils.findRequiredView(view, R.id.txt_time, "field 'mWorkoutCountDown'"), R.id.txt_time, "field 'mWorkoutCountDown'", TextView.class);
    View view3 = Utils.findRequiredView(view, R.id.txt_add_time, "field 'mAddTime' and method 'onClick'");
    fragment.mAddTime = Utils.castView(view3, R.id.txt_add_time, "field 'mAddTime'", TextView.class);
    this.addTime = view3;
    view3.setOnClickListener(new AddTimeClickListener(fragment));
    View view4 = Utils.findRequiredView(view, R.id.img_pause, "field 'mPause' and method 'onClick'");
    // The pause view is only type-checked here; unlike the other image views, the cast result is
    // not assigned to any fragment field.
    Utils.castView(view4, R.id.img_pause, "field 'mPause'", ImageView.class);
    this.pause = view4;
    view4.setOnClickListener(new PauseClickListener(fragment));
    View view5 = Utils.findRequiredView(view, R.id.img_previous, "field 'mPrevious' and method 'onClick'");
    fragment.mPrevious = Utils.castView(view5, R.id.img_previous, "field 'mPrevious'", ImageView.class);
    this.previous = view5;
    view5.setOnClickListener(new PreviousClickListener(fragment));
    View view6 = Utils.findRequiredView(view, R.id.img_next, "field 'mNext' and method 'onClick'");
    fragment.mNext = Utils.castView(view6, R.id.img_next, "field 'mNext'", ImageView.class);
    this.next = view6;
    view6.setOnClickListener(new NextClickListener(fragment));
    fragment.mAutoNext = Utils.castView(Utils.findRequiredView(view, R.id.auto_next, "field 'mAutoNext'"), R.id.auto_next, "field 'mAutoNext'", Switch.class);
    fragment.mBottomProgressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_ready_bottom, "field 'mBottomProgressBar'"), R.id.progress_ready_bottom, "field 'mBottomProgressBar'", ProgressBar.class);
    View view7 = Utils.findRequiredView(view, R.id.img_done_exercise, "field 'mDone' and method 'onClick'");
    // The done view is stored as a plain View, so no cast or type check is done for it.
    fragment.mDone = view7;
    this.done = view7;
    view7.setOnClickListener(new DoneClickListener(fragment));
    // This layout is bound without a cast and gets no click listener.
    fragment.mReadyCountLayout = Utils.findRequiredView(view, R.id.ready_count_layout, "field 'mReadyCountLayout'");
    View view8 = Utils.findRequiredView(view, R.id.txt_speed, "field 'mSpeed' and method 'onClick'");
    fragment.mSpeed = Utils.castView(view8, R.id.txt_speed, "field 'mSpeed'", TextView.class);
    this.speed = view8;
    view8.setOnClickListener(new SpeedClickListener(fragment));
    fragment.mCountDownText = Utils.castView(Utils.findRequiredView(view, R.id.txt_count_down, "field 'mCountDownText'"), R.id.txt_count_down, "field 'mCountDownText'", TextView.class);
    // The setting and rotate views get click listeners only; no fragment field receives them, so
    // the fragment reaches them only through onClick's argument.
    View findRequiredView = Utils.findRequiredView(view, R.id.img_setting, "method 'onClick'");
    this.setting = findRequiredView;
    findRequiredView.setOnClickListener(new SettingClickListener(fragment));
    View findRequiredView2 = Utils.findRequiredView(view, R.id.img_rotate, "method 'onClick'");
    this.rotate = findRequiredView2;
    findRequiredView2.setOnClickListener(new RotateClickListener(fragment));
  }
    /**
     * These fields keep each clickable view that this binding attached a listener to.
     */
    public View setting;
    public View addTime;
    public View speed;
    public View rotate;
    public View next;
    public View done;
    public View exerciseName;
    public View pause;
    public View previous;

    @Override
    public void unbind() {
    }
}
