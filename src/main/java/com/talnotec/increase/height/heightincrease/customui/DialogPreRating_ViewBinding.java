package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import r2.c_2;

public class DialogPreRating_ViewBinding implements Unbinder {
    public View closeView;
    public View rateView;

    public DialogPreRating_ViewBinding(DialogPreRating dialogPreRating, View view) {
        // Binds the image, rating bar and both text views, then routes close and rate to
        // DialogPreRating.onClick.
        dialogPreRating.imgRating = c_2.a(c_2.b(view, R.id.img_rate, "field 'imgRating'"), R.id.img_rate, "field 'imgRating'", ImageView.class);
        dialogPreRating.mRatingBar = c_2.a(c_2.b(view, R.id.ratingBar, "field 'mRatingBar'"), R.id.ratingBar, "field 'mRatingBar'", CustomRatingBar.class);
        dialogPreRating.mPreRateTitle = c_2.a(c_2.b(view, R.id.txt_pre_rate_title, "field 'mPreRateTitle'"), R.id.txt_pre_rate_title, "field 'mPreRateTitle'", TextView.class);
        dialogPreRating.mPreRateFeedback = c_2.a(c_2.b(view, R.id.txt_pre_rate_feedback, "field 'mPreRateFeedback'"), R.id.txt_pre_rate_feedback, "field 'mPreRateFeedback'", TextView.class);
        closeView = c_2.b(view, R.id.btn_close, "method 'onClick'");
        closeView.setOnClickListener(new PreRatingCloseListener(dialogPreRating));
        rateView = c_2.b(view, R.id.btn_rate, "method 'onClick'");
        rateView.setOnClickListener(new PreRatingRateListener(dialogPreRating));
    }

    @Override
    public void unbind() {
    }
}
