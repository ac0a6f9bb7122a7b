/*
 * Binds the ExitAppDialog layout by assigning the required ad frame to the dialog. It also
 * requires a shimmer container and sends clicks on the quit and no-quit buttons to the dialog's
 * quit and cancel methods. Unlike the other bindings here, unbind removes both click listeners and
 * clears the stored views.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talnotec.increase.height.heightincrease.R;

import r2.b_2;
import butterknife.internal.Utils;

public class ExitAppDialog_ViewBinding implements Unbinder {

    public View quitView;
    public View cancelView;

    public ExitAppDialog_ViewBinding(final ExitAppDialog dialog, View view) {
        View source;
        dialog.layoutAdNative =
                Utils.castView(Utils.findRequiredView(view,
                        R.id.layoutAdNative,
                        "field 'layoutAdNative'"), R.id.layoutAdNative, "field 'layoutAdNative'",
                        FrameLayout.class);

        // The shimmer container is only held in a local variable, but the lookup still makes
        // binding throw if that view is missing or is not a ShimmerFrameLayout.
        ShimmerFrameLayout shimmerFrameLayout = Utils.castView(Utils.findRequiredView(view, R.id.shimmer_container_native, "field 'shimmerFrameLayout'"), R.id.shimmer_container_native,
                "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);

        // The quit button's click calls dialog.quit, which finishes the activity and exits the
        // process.
        source = Utils.findRequiredView(view, R.id.btn_quit, "method 'quit'");
        quitView = source;
        source.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                dialog.quit();
            }
        });

        source = Utils.findRequiredView(view, R.id.btn_no_quit, "method 'cancel'");
        cancelView = source;
        source.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                dialog.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        // Removing the listeners means that after unbind the buttons no longer call quit or
        // cancel. Setting the fields to null releases the views.
        quitView.setOnClickListener(null);
        quitView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }

}
