package com.talnotec.increase.height.heightincrease.fragment;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.CustomVideoView;

import callback.DemoLoopPreparedListener;
import callback.DemoPreparedListener;

/**
 * Plays the raw video resource named by the "video_demo" argument.
 */
public class VideoDemoFragment extends Fragment {

    public static final int ZERO_INT = 0;
    @BindView(R.id.videoView)
    public CustomVideoView mVideoView;
    public String videoName;

    @Override
    public void d0(Bundle savedInstanceState) {
        super.d0(savedInstanceState);
        if (A != null) {
            // Without this argument videoName stays null, and videoName + "" then looks up a raw
            // resource called "null".
            videoName = A.getString("video_demo");
        }
    }

    @Override
    public View e0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FrameLayout root = new FrameLayout(H());
        root.removeAllViewsInLayout();
        View v = inflater.inflate(R.layout.fragment_video_demo, root);
        ButterKnife.a(v, this);
        return root;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LayoutInflater inflater = LayoutInflater.from(H());
        // Remove all the views on screen
        ((ViewGroup) b0_3).removeAllViewsInLayout();
        View v = inflater.inflate(R.layout.fragment_video_demo,
                (ViewGroup) b0_3);
        ButterKnife.a(v, this);

        // getIdentifier returns 0 when no raw resource has that name, which gives a URI ending in
        // "/0".
        int resId = J().getResources().getIdentifier(videoName + "", "raw", J().getPackageName());
        String videoUri = "android.resource://" + J().getPackageName() + "/" + resId;
        mVideoView.setVideoURI(Uri.parse(videoUri));
        mVideoView.setOnPreparedListener(new DemoLoopPreparedListener());
        mVideoView.start();
    }

    @Override
    public void s0(Bundle savedInstanceState, View v) {
        int resId = J().getResources().getIdentifier(videoName + "", "raw", J().getPackageName());
        String videoUri = "android.resource://" + J().getPackageName() + "/" + resId;
        mVideoView.setVideoURI(Uri.parse(videoUri));
        mVideoView.setOnPreparedListener(new DemoPreparedListener());
        mVideoView.start();
    }

}
