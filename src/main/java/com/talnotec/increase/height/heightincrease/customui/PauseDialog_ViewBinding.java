/*
 * Looks up the pause layout's views, stores them in PauseDialog's fields, and routes clicks on the
 * resume image to the dialog's onClick; ButterKnife.bind creates this class by name when given a
 * PauseDialog.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class PauseDialog_ViewBinding implements Unbinder {
    public View resumeView;

    /**
     * findRequiredView throws if an id is missing from source, and castView throws if the view has
     * another type, so removing or retyping one of these views fails at bind time.
     */
    public PauseDialog_ViewBinding(final PauseDialog target, View source) {

        target.mVideoView = Utils.castView(
                Utils.findRequiredView(source, R.id.videoView, "field 'mVideoView'"), R.id.videoView, "field 'mVideoView'", CustomVideoView.class);
        target.mExerciseName = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_exercise_name, "field 'mExerciseName'"), R.id.txt_exercise_name, "field 'mExerciseName'", TextView.class);
        target.mExerciseCount = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_exercise_count, "field 'mExerciseCount'"), R.id.txt_exercise_count, "field 'mExerciseCount'", TextView.class);
        target.mProgress = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_workout_count, "field 'mProgress'"), R.id.txt_workout_count, "field 'mProgress'", TextView.class);

        // The string only labels the error message; clicks pass through ResumeClickListener before
        // reaching onClick.
        resumeView = Utils.findRequiredView(source, R.id.img_resume, "method 'onClick'");
        resumeView.setOnClickListener(new ResumeClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
