/*
 * Connects DialogPreRating to its layout. The rating image, the CustomRatingBar and the title and
 * feedback texts are looked up by id, checked for type and stored in the dialog's fields. The
 * close and rate buttons get forwarding listeners that call the dialog's onClick. Any missing or
 * mistyped view fails construction with a message naming the field or method. The button views are
 * kept in fields, and unbind does nothing.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class DialogPreRating_ViewBinding implements Unbinder {
    public View closeView;
    public View rateView;

    public DialogPreRating_ViewBinding(DialogPreRating dialogPreRating, View view) {
        dialogPreRating.imgRating = Utils.castView(Utils.findRequiredView(view, R.id.img_rate, "field 'imgRating'"), R.id.img_rate, "field 'imgRating'", ImageView.class);
        dialogPreRating.mRatingBar = Utils.castView(Utils.findRequiredView(view, R.id.ratingBar, "field 'mRatingBar'"), R.id.ratingBar, "field 'mRatingBar'", CustomRatingBar.class);
        dialogPreRating.mPreRateTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_pre_rate_title, "field 'mPreRateTitle'"), R.id.txt_pre_rate_title, "field 'mPreRateTitle'", TextView.class);
        dialogPreRating.mPreRateFeedback = Utils.castView(Utils.findRequiredView(view, R.id.txt_pre_rate_feedback, "field 'mPreRateFeedback'"), R.id.txt_pre_rate_feedback, "field 'mPreRateFeedback'", TextView.class);
        closeView = Utils.findRequiredView(view, R.id.btn_close, "method 'onClick'");
        closeView.setOnClickListener(new PreRatingCloseListener(dialogPreRating));
        rateView = Utils.findRequiredView(view, R.id.btn_rate, "method 'onClick'");
        rateView.setOnClickListener(new PreRatingRateListener(dialogPreRating));
    }

    @Override
    public void unbind() {
    }
}
