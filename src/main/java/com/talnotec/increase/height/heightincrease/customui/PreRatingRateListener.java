package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to DialogPreRating.onClick. The view id picks rate.
 */
public final class PreRatingRateListener extends DebouncingOnClickListener {
    public final DialogPreRating onClick;

    public PreRatingRateListener(DialogPreRating onClick) {
        this.onClick = onClick;
    }

    @Override
    public final void doClick(View view) {
        this.onClick.onClick(view);
    }
}
