package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnotec.increase.height.heightincrease.R;

public class FeedbackDialogFragment extends androidx.fragment.app.n_2 {
    @Override
    public final void d0(Bundle savedInstanceState) {
        super.d0(savedInstanceState);
        F0(true);
    }

    @Override
    public final View e0(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.dialog_feedback, container, false);
        view.findViewById(R.id.btnSubmitRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                FeedbackDialogFragment.this.L0(false, false);
            }
        });
        return view;
    }

    /**
     * The dismiss message is cleared only when E0 exists and N() is true, and before the
     * superclass runs, so it is not sent afterwards.
     */
    @Override
    public final void g0() {
        if (E0 != null && N()) {
            E0.setDismissMessage(null);
        }
        super.g0();
    }

    @Override
    public final void q0() {
        super.q0();
        // E0 can be null, so the window is only resized when a dialog exists.
        final Dialog dialog = E0;
        if (dialog != null) {
            // Width -1 (MATCH_PARENT) fills the screen and height -2 (WRAP_CONTENT) fits the
            // content. Colour 0 is fully transparent.
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
