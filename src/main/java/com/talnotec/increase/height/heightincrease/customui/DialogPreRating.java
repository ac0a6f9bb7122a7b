/*
 * Asks the user for a star rating in a transparent, full-width dialog and routes the answer. The
 * rating bar's star changes go to PreRatingListener, and the Rate button reads the rating field
 * and logs it to Firebase Analytics. Five stars marks the app as rated in default shared
 * preferences and opens its store page. Any other value opens FeedbackDialogFragment instead.
 * Close and Rate both end in dismiss.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.admodule.AppOpenManager;

import app.ui.FeedbackDialogFragment;

import analytics.AnalyticsHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DialogPreRating extends DialogFragment {
    @BindView(R.id.img_rate)
    public ImageView imgRating;
    @BindView(R.id.ratingBar)
    public CustomRatingBar mRatingBar;
    @BindView(R.id.txt_pre_rate_feedback)
    public TextView mPreRateFeedback;
    @BindView(R.id.txt_pre_rate_title)
    public TextView mPreRateTitle;

    /**
     * Starts at 5, so a Rate tap before anything assigns it takes the store branch.
     */
    public int rating = 5;


    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window.FEATURE_NO_TITLE
        dialog.getWindow().requestFeature(1);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pre_rating, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public final void onDestroyView() {
        Dialog dialog = getDialog();
        // For a retained fragment the dismiss message is cleared, so the view teardown does not
        // send it.
        if (dialog != null && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }


    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        // Close only dismisses; any id other than Close or Rate returns without dismissing.
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.btn_rate) {
            Bundle bundle = new Bundle();
            // The rating goes into the event bundle under "Rate" before branching, so both
            // outcomes are logged.
            bundle.putInt("Rate", this.rating);
            FirebaseAnalytics.getInstance(requireContext()).a(bundle, "click_rate_scr_pre_rating");

            if (this.rating == 5) {
                Context context = requireActivity();
                new SimpleDateFormat("dd/MMMM/yyyy", Locale.getDefault());
                // commit writes synchronously, so IS_RATED is stored before the store activity
                // starts.
                SharedPreferences.Editor edit = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit();
                edit.putBoolean("IS_RATED", true);
                edit.commit();
                AppOpenManager.getInstance().skipNextAd = true;
                Uri parse = Uri.parse("market://details?id=" + requireActivity().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                // NO_HISTORY keeps the store screen out of the history stack once the user leaves
                // it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no store app installed, fall back to the web page
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + requireActivity().getPackageName())));
                }
            } else {
                // Any rating other than 5 opens the feedback dialog on the activity's fragment
                // manager with tag "rating".
                FeedbackDialogFragment feedbackDialogFragment = new FeedbackDialogFragment();
                feedbackDialogFragment.show(requireActivity().getSupportFragmentManager(), "rating");
            }
            // Runs for both branches, after the next screen has been started.
            dismiss();
        }

    }

    @Override
    public final void onStart() {
        Dialog dialog;
        super.onStart();
        if ((dialog = getDialog()) != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. They are set after
            // super.onStart, which shows the dialog, so they replace the window's default size.
            dialog.getWindow().setLayout(-1, -2);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AnalyticsHelper.logScreenView(FirebaseAnalytics.getInstance(requireContext()), "scr_pre_rating");

        // The bar starts empty, editable, out of 5 and stepping. The default feedback text is set
        // before the star listener is attached.
        this.mRatingBar.setStars(0.0f);
        this.mRatingBar.setCanChange(true);
        this.mRatingBar.setMax(5);
        this.mRatingBar.setStep(true);
        this.mPreRateFeedback.setText(getString(R.string.txt_pre_rate_feedback_default));
        this.mRatingBar.setOnStarChangeListener(new PreRatingListener(this));
    }
}
