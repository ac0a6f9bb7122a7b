/*
 * Presents a full-screen unlock dialog with back, go-premium and watch-video buttons. Each choice,
 * and any cancellation, is forwarded to the hosting activity through UnlockListener. The listener
 * is bound in onAttach and cleared in onDetach, so every callback checks it for null first. The
 * fragment is retained across configuration changes, and onDestroyView keeps that retention from
 * dismissing the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnotec.increase.height.heightincrease.R;

public class UnlockDialogFragment extends androidx.fragment.app.DialogFragment implements View.OnClickListener {
    /**
     * Set only in onAttach from the host context and set to null in onDetach.
     */
    public UnlockListener listener;

    /**
     * Implemented by the host activity; the fragment calls one method per button press or cancel.
     */
    public static interface UnlockListener {
        void onBackPressed2();
        void onCancel();
        void onGoPremium();
        void onWatchVideo();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement UnlockListener fails at once with a
        // RuntimeException.
        if (!(context instanceof UnlockListener)) {
            throw new RuntimeException(context.toString() + " must implement OnUnlockTrainingListener");
        }
        listener = (UnlockListener) context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.unlock_dialog_layout, viewGroup, false);
        view.findViewById(R.id.img_back_activity).setOnClickListener(this);
        view.findViewById(R.id.ln_go_premium).setOnClickListener(this);
        view.findViewById(R.id.ln_watch_video).setOnClickListener(this);
        return view;
    }

    @Override
    public final void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back_activity:
                if (listener != null) {
                    // Only the back button closes the dialog itself, before notifying; the premium
                    // and video buttons leave it open for the host to handle.
                    dismiss();
                    listener.onBackPressed2();
                }
                break;
            case R.id.ln_go_premium:
                if (listener != null) {
                    listener.onGoPremium();
                }
                break;
            case R.id.ln_watch_video:
                if (listener != null) {
                    listener.onWatchVideo();
                }
                break;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // Fills the window in both directions over a transparent background.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Registered on every start; a cancel, such as a back press on the dialog, reports
            // onCancel rather than onBackPressed2.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public final void onCancel(DialogInterface dialogInterface) {
                    UnlockListener listener = UnlockDialogFragment.this.listener;
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
        }
    }
}
