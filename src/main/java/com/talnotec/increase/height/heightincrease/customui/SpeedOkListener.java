package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to DialogSelectSpeed.onClick. The view id picks OK.
 */
public final class SpeedOkListener extends DebouncingOnClickListener {
    public final DialogSelectSpeed speed;

    public SpeedOkListener(DialogSelectSpeed speed) {
        this.speed = speed;
    }

    @Override
    public final void doClick(View view) {
        this.speed.onClick(view);
    }
}
