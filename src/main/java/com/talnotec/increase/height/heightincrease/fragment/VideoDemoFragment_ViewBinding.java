package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.CustomVideoView;

import r2.c_2;

/**
 * Only mVideoView is bound, because VideoDemoFragment has no click handlers.
 */
public class VideoDemoFragment_ViewBinding implements Unbinder {


    public VideoDemoFragment_ViewBinding(VideoDemoFragment target, View source) {
        target.mVideoView = c_2.a(c_2.b(source, R.id.videoView, "field 'mVideoView'"), R.id.videoView, "field 'mVideoView'", CustomVideoView.class);
    }

    @Override
    public void unbind() {
    }
}
