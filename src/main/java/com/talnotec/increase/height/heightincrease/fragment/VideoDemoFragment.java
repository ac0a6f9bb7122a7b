/*
 * Plays a looping video from a raw resource whose name arrives in the "video_demo" argument.
 * onCreate reads the name, and onCreateView inflates the layout into a FrameLayout owned by the
 * fragment. Both onViewCreated and onConfigurationChanged resolve the resource and start playback,
 * the second after re-inflating the layout into the same root.
 */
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

import app.ui.LoopingPlayerListener;

public class VideoDemoFragment extends Fragment {

    public static final int ZERO_INT = 0;
    @BindView(R.id.videoView)
    public CustomVideoView mVideoView;
    public String videoName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments videoName stays null, and the string concatenation later turns it
            // into "null".
            videoName = getArguments().getString("video_demo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Returning a wrapper root lets onConfigurationChanged swap the inner layout without
        // replacing the fragment's view.
        FrameLayout root = new FrameLayout(requireActivity());
        root.removeAllViewsInLayout();
        View v = inflater.inflate(R.layout.fragment_video_demo, root);
        ButterKnife.bind(this, v);
        return root;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        // Remove all the views on screen
        ((ViewGroup) getView()).removeAllViewsInLayout();
        View v = inflater.inflate(R.layout.fragment_video_demo,
                (ViewGroup) getView());
        ButterKnife.bind(this, v);

        int resId = requireContext().getResources().getIdentifier(videoName + "", "raw", requireContext().getPackageName());
        String videoUri = "android.resource://" + requireContext().getPackageName() + "/" + resId;
        mVideoView.setVideoURI(Uri.parse(videoUri));
        mVideoView.setOnPreparedListener(new LoopingPlayerListener());
        mVideoView.start();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // getIdentifier returns 0 for an unknown name, which gives a URI ending in "/0".
        int resId = requireContext().getResources().getIdentifier(videoName + "", "raw", requireContext().getPackageName());
        String videoUri = "android.resource://" + requireContext().getPackageName() + "/" + resId;
        mVideoView.setVideoURI(Uri.parse(videoUri));
        mVideoView.setOnPreparedListener(new LoopingPlayerListener());
        mVideoView.start();
    }

}
