package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talnotec.increase.height.heightincrease.R;

import r2.b_2;
import r2.c_2;

/**
 * Assigns layoutAdNative before s0 reads it. btn_quit is wired to quit and btn_no_quit to cancel.
 */
public class ExitAppDialog_ViewBinding implements Unbinder {

    public View quitView;
    public View cancelView;

    public ExitAppDialog_ViewBinding(final ExitAppDialog dialog, View view) {
        View source;
        dialog.layoutAdNative =
                c_2.a(c_2.b(view,
                        R.id.layoutAdNative,
                        "field 'layoutAdNative'"), R.id.layoutAdNative, "field 'layoutAdNative'",
                        FrameLayout.class);

        ShimmerFrameLayout shimmerFrameLayout = c_2.a(c_2.b(view, R.id.shimmer_container_native, "field 'shimmerFrameLayout'"), R.id.shimmer_container_native,
                "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);

        source = c_2.b(view, R.id.btn_quit, "method 'quit'");
        quitView = source;
        source.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                dialog.quit();
            }
        });

        source = c_2.b(view, R.id.btn_no_quit, "method 'cancel'");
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
        quitView.setOnClickListener(null);
        quitView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }

}
