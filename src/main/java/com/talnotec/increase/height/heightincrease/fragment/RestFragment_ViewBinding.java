/*
 * Connects RestFragment's annotated fields to the views in a given layout and sends clicks on the
 * exercise name, skip and add-time views to its onClick. Utils.findRequiredView throws if any of
 * these ids is missing. unbind reverses the binding by nulling the fragment's view fields and
 * removing the click listeners.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.AdView;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.CustomVideoView;

import r2.b_2;
import butterknife.internal.Utils;

public class RestFragment_ViewBinding implements Unbinder {
    /**
     * The three clickable views are kept so that unbind can detach their listeners.
     */
    public View exerciseNameView;

    public View skipView;

    public View addTimeView;

    private RestFragment target;

    public RestFragment_ViewBinding(RestFragment target, View source) {
        this.target = target;
        View view;
        target.mVideoView = Utils.castView(Utils.findRequiredView(source, R.id.videoView, "field 'mVideoView'"), R.id.videoView, "field 'mVideoView'", CustomVideoView.class);
        target.mProgressCount = Utils.castView(Utils.findRequiredView(source, R.id.txt_workout_count, "field 'mProgressCount'"), R.id.txt_workout_count, "field 'mProgressCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_exercise_name, "field 'mExerciseName' and method 'onClick'");
        target.mExerciseName = Utils.castView(view, R.id.txt_exercise_name, "field 'mExerciseName'", TextView.class);
        this.exerciseNameView = view;
        // The listener passes the clicked view on to RestFragment.onClick, which chooses the
        // action by the view's id.
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        target.mExerciseCount = Utils.castView(Utils.findRequiredView(source, R.id.txt_exercise_count, "field 'mExerciseCount'"), R.id.txt_exercise_count, "field 'mExerciseCount'", TextView.class);
        target.mRestTimeProgress = Utils.castView(Utils.findRequiredView(source, R.id.rest_progress, "field 'mRestTimeProgress'"), R.id.rest_progress, "field 'mRestTimeProgress'", ArcProgress.class);
        target.mBreak = Utils.castView(Utils.findRequiredView(source, R.id.txt_break, "field 'mBreak'"), R.id.txt_break, "field 'mBreak'", TextView.class);
        target.mAdBanner = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'mAdBanner'"), R.id.adView, "field 'mAdBanner'", AdView.class);
        // The skip and add-time views are found only for clicks and are not stored in any fragment
        // field.
        view = Utils.findRequiredView(source, R.id.txt_skip, "method 'onClick'");
        this.skipView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_add_time, "method 'onClick'");
        this.addTimeView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled on the first call, so a second unbind returns early.
        RestFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.mVideoView = null;
        target.mProgressCount = null;
        target.mExerciseName = null;
        target.mExerciseCount = null;
        target.mRestTimeProgress = null;
        target.mBreak = null;
        target.mAdBanner = null;
        // Removing the listeners stops these views from holding a reference to the fragment.
        this.exerciseNameView.setOnClickListener(null);
        this.exerciseNameView = null;
        this.skipView.setOnClickListener(null);
        this.skipView = null;
        this.addTimeView.setOnClickListener(null);
        this.addTimeView = null;
    }
}
