/*
 * Looks up the row's workout name view by id in the source view and casts it to a TextView. The
 * lookup throws when the layout lacks that id or the view is of another type, with the quoted
 * field name in the message.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class PreviewAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public PreviewAdapter$MyViewHolder_ViewBinding(final PreviewAdapter$MyViewHolder holder,
                                                   View source) {
        TextView exerciseName = Utils.castView(
                Utils.findRequiredView(source, R.id_2.txt_my_workout_name, "field 'mExerciseName'"),
                R.id_2.txt_my_workout_name,
                "field 'mExerciseName'",
                TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
