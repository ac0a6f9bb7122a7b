/*
 * Connects UserFirstSetupActivity's fields to views in its inflated layout and routes the next
 * button's clicks to goNext.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.firstsetup;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.CustomViewPager;

import butterknife.internal.Utils;

public class UserFirstSetupActivity_ViewBinding implements Unbinder {

    public View nextButtonView;

    /**
     * findRequiredView throws if an id is missing from the layout, and castView throws if the
     * view's type differs. The quoted field names appear in those error messages.
     */
    public UserFirstSetupActivity_ViewBinding(UserFirstSetupActivity target, View view) {
        target.vpUserSetup = Utils.castView(Utils.findRequiredView(view, R.id.vpUserSetup, "field 'vpUserSetup'"), R.id.vpUserSetup, "field 'vpUserSetup'", CustomViewPager.class);
        target.pageIndicator = Utils.castView(Utils.findRequiredView(view, R.id.pageIndicator, "field 'pageIndicator'"), R.id.pageIndicator, "field 'pageIndicator'", TabLayout.class);
        target.layoutAdNative = Utils.castView(Utils.findRequiredView(view, R.id.layoutAdNative, "field 'layoutAdNative'"), R.id.layoutAdNative, "field 'layoutAdNative'", FrameLayout.class);
        target.shimmerFrameLayout = Utils.castView(Utils.findRequiredView(view, R.id.shimmer_container_native, "field 'shimmerFrameLayout'"), R.id.shimmer_container_native, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
        target.mBanner = Utils.castView(Utils.findRequiredView(view, R.id.adView, "field 'mBanner'"), R.id.adView, "field 'mBanner'", AdView.class);
        target.tvStepUserSetup = Utils.castView(Utils.findRequiredView(view, R.id.tvStepUserSetup, "field 'tvStepUserSetup'"), R.id.tvStepUserSetup, "field 'tvStepUserSetup'", TextView.class);

        View nextView = Utils.findRequiredView(view, R.id.btnNext, "field 'mNext' and method 'goNext'");

        Button btnNext = Utils.castView(nextView, R.id.btnNext, "field 'mNext'", Button.class);
        // Keeps the next button so the binding holds a reference to the view it set a listener on.
        nextButtonView = nextView;
        // GoNextClickListener filters out repeat clicks before it calls goNext on the target.
        nextView.setOnClickListener(new GoNextClickListener(target));
    }

    /**
     * Releases nothing, so the bound fields and the click listener stay set after this call.
     */
    @Override
    public void unbind() {
    }
}
