/*
 * Binds VideoDemoFragment's video field to the videoView in a given layout, throwing through
 * findRequiredView when it is absent. unbind does nothing, so the fragment keeps its reference.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.CustomVideoView;

import butterknife.internal.Utils;

public class VideoDemoFragment_ViewBinding implements Unbinder {


    public VideoDemoFragment_ViewBinding(VideoDemoFragment target, View source) {
        target.mVideoView = Utils.castView(Utils.findRequiredView(source, R.id.videoView, "field 'mVideoView'"), R.id.videoView, "field 'mVideoView'", CustomVideoView.class);
    }

    @Override
    public void unbind() {
    }
}
