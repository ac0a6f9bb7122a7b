/*
 * Exit confirmation dialog that either loads a native ad into its layout or hides the ad area, and
 * then lets the user quit or stay. The ad request is built only when UserPrefs allows ads and the
 * remote config flag native_exit is true. Loaded and failed results are routed to an
 * ExitAppAdListener that holds this dialog. quit ends the activity and the process, while cancel
 * only closes the dialog.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotec.increase.height.heightincrease.R;

import i7.l30;
import i7.tm;

import app.ads.AdFailedListener;
import app.ads.AdManager;
import app.data.UserPrefs;
import app.ui.ExitAppAdListener;

import config.RemoteConfig;

public class ExitAppDialog extends DialogFragment {

    @BindView(R.id.layoutAdNative)
    public FrameLayout layoutAdNative;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_exit_app, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window spans the full width, its
            // height wraps the content, and the background is transparent.
            int width = -1;
            int height = -2;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both the ad preference and the native_exit flag must be true for a request to be built.
        // Otherwise the ad frame is set to GONE, so it takes no space in the layout.
        if (UserPrefs.getInstance(requireActivity()).shouldShowAds() && RemoteConfig.getInstance().getBoolean("native_exit")) {
            AdManager.getInstance();
            FragmentActivity activity = requireActivity();
            ExitAppAdListener adListener = new ExitAppAdListener(this);
            r5.d_2.a_2 builder = new r5.d_2.a_2(activity, "ca-app-pub-0000000000000000/0000000000");
            // The lambda forwards each loaded native ad to adListener.onNativeAdLoaded. The
            // failure listener wraps the same adListener, so both outcomes reach one object.
            builder.b(nativeAd -> adListener.onNativeAdLoaded(nativeAd));
            builder.c(new AdFailedListener(adListener));
            // A RemoteException from passing the ad options is caught, so execution still
            // continues to build the loader and send the request.
            try {
                builder.b.B2(new tm(4, false, -1, false, 1, null, false, 0, 0, false));
            } catch (RemoteException e) {
                l30.h("Failed to specify native ad options", e);
            }
            r5.d_2 adLoader = builder.a();
            r5.e.a_2 requestBuilder = new r5.e.a_2();
            adLoader.a(new r5.e(requestBuilder));
        } else {
            Log.d("ExitAppDialog", "loadAd native exit remote config off");
            layoutAdNative.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void quit() {
        // The activity is finished first, and then System.exit(0) ends the whole process.
        requireActivity().finish();
        System.exit(0);
    }

    @OnClick
    public void cancel() {
        // Only the dialog is closed, and the activity keeps running.
        dismiss();
    }
}
