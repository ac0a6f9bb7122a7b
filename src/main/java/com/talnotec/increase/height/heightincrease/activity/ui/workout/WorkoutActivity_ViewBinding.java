/*
 * Binds and unbinds the three views that WorkoutActivity uses during a workout. The constructor
 * looks up each view by id under the given root and stores it in the activity's field, and unbind
 * clears those fields. The one-argument constructor uses the window's decor view as the root, so
 * the lookups succeed only once the activity's content view is set.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.workout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotec.increase.height.heightincrease.R;

public class WorkoutActivity_ViewBinding implements Unbinder {
    public WorkoutActivity target;

    public WorkoutActivity_ViewBinding(WorkoutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkoutActivity_ViewBinding(WorkoutActivity target, View source) {
        this.target = target;
        // The findRequired calls throw an exception that names the field when the id is missing
        // from the layout, so a bound field is never left null.
        target.mWorkoutImg = Utils.findRequiredViewAsType(source, R.id.img_workout, "field 'mWorkoutImg'", ImageView.class);
        target.mWorkoutProgress = Utils.findRequiredView(source, R.id.view_progress, "field 'mWorkoutProgress'");
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.running_time, "field 'mProgress'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkoutActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mWorkoutImg = null;
        target.mWorkoutProgress = null;
        target.mProgress = null;
    }
}
