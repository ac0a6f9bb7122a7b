/*
 * Fills an ExerciseDetailActivity's video view and its name and description fields from the views
 * under source, finding each by id and casting it to the field's type. A missing or mistyped view
 * makes ButterKnife's Utils throw, naming the field. unbind is empty, so the fields keep their
 * views.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.CustomVideoView;

import butterknife.internal.Utils;

public class ExerciseDetailActivity_ViewBinding implements Unbinder {

  public ExerciseDetailActivity_ViewBinding(ExerciseDetailActivity target, View source) {
    target.mVideoView = Utils.castView(Utils.findRequiredView(source, R.id.videoView, "field 'mVideoView'"), R.id.videoView, "field 'mVideoView'", CustomVideoView.class);
    target.mExerciseName = Utils.castView(Utils.findRequiredView(source, R.id.txt_my_workout_name, "field 'mExerciseName'"), R.id.txt_my_workout_name, "field 'mExerciseName'", TextView.class);
    target.mExerciseDescription = Utils.castView(Utils.findRequiredView(source, R.id.txt_exercise_description, "field 'mExerciseDescription'"), R.id.txt_exercise_description, "field 'mExerciseDescription'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
