/*
 * Shows a feedback dialog whose submit button only dismisses it. The window is made full width and
 * content height over a transparent background, so the layout's own background is what shows.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnotec.increase.height.heightincrease.R;

public class FeedbackDialogFragment extends androidx.fragment.app.DialogFragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, which is why onDestroyView clears
        // the dismiss message.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.dialog_feedback, container, false);
        view.findViewById(R.id.btnSubmitRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                FeedbackDialogFragment.this.dismiss();
            }
        });
        return view;
    }

    @Override
    public final void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            // Without this, destroying the view of a retained fragment would send the dismiss
            // message and close the dialog on rotation.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height; ColorDrawable(0) is fully
            // transparent.
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
