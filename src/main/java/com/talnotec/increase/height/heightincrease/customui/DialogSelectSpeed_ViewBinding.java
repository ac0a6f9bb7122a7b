package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import r2.c_2;

public class DialogSelectSpeed_ViewBinding implements Unbinder {
    public View cancelView;
    public View okView;

    public DialogSelectSpeed_ViewBinding(DialogSelectSpeed dialogSelectSpeed, View view) {
        // Binds the speed picker and video view, and routes both buttons to
        // DialogSelectSpeed.onClick.
        dialogSelectSpeed.mSpeedNpk = c_2.a(c_2.b(view, R.id.npk_speed, "field 'mSpeedNpk'"), R.id.npk_speed, "field 'mSpeedNpk'", NumberPicker.class);
        dialogSelectSpeed.mVideoView = c_2.a(c_2.b(view, R.id.videoView, "field 'mVideoView'"), R.id.videoView, "field 'mVideoView'", CustomVideoView.class);
        cancelView = c_2.b(view, R.id.btn_cancel, "method 'onClick'");
        cancelView.setOnClickListener(new SpeedCancelListener(dialogSelectSpeed));
        okView = c_2.b(view, R.id.btn_ok, "method 'onClick'");
        okView.setOnClickListener(new SpeedOkListener(dialogSelectSpeed));
    }

    @Override
    public void unbind() {
    }
}
