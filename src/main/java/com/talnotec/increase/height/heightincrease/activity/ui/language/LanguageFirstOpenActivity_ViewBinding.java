/*
 * Connects a LanguageFirstOpenActivity to its layout when ButterKnife.bind runs in onCreate,
 * filling the language list, ad container and shimmer fields and sending done-button clicks to
 * finishLanguage.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.language;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talnotec.increase.height.heightincrease.R;

public class LanguageFirstOpenActivity_ViewBinding implements Unbinder {
    public View imgDone;

    public LanguageFirstOpenActivity_ViewBinding(final LanguageFirstOpenActivity target, View source) {
        View view;
        target.rcLanguage = Utils.findRequiredViewAsType(source, R.id.rcLanguage, "field 'rcLanguage'", RecyclerView.class);
        target.layoutAdNative = Utils.findRequiredViewAsType(source, R.id.layoutAdNative, "field 'layoutAdNative'", FrameLayout.class);
        target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_container_native, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
        view = Utils.findRequiredView(source, R.id.imgDone, "method 'finishLanguage'");
        this.imgDone = view;
        // The debouncing listener drops a repeat tap that arrives before it is re-enabled, so one
        // quick double tap does not save and start onboarding twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finishLanguage();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
