package app.ui;

import android.util.Log;

import com.talnotec.increase.height.heightincrease.customui.ExitAppDialog;

public final class ExitAppAdListener extends androidx.appcompat.widget.p_2 {
    public final ExitAppDialog dialog;
    public ExitAppAdListener(ExitAppDialog exitAppDialog) {
        dialog = exitAppDialog;
    }

    /**
     * When loading fails the native ad container is set to visibility 8 (GONE), so it takes no
     * layout space.
     */
    @Override
    public final void h() {
        Log.d("ExitAppDialog", "loadAd native exit onAdFailedToLoad");
        dialog.layoutAdNative.setVisibility(8);
    }

    @Override
    public final void j(e6.b_2 unifiedNativeAd) {
    }
}
