/*
 * Binds DialogSelectSpeed's layout. The speed picker and the CustomVideoView are found by id,
 * type-checked and stored in the dialog's fields. The cancel and OK buttons get forwarding
 * listeners that call the dialog's onClick. A missing or mistyped view fails construction with a
 * message naming the field or method. unbind leaves all of it in place.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class DialogSelectSpeed_ViewBinding implements Unbinder {
    public View cancelView;
    public View okView;

    public DialogSelectSpeed_ViewBinding(DialogSelectSpeed dialogSelectSpeed, View view) {
        dialogSelectSpeed.mSpeedNpk = Utils.castView(Utils.findRequiredView(view, R.id.npk_speed, "field 'mSpeedNpk'"), R.id.npk_speed, "field 'mSpeedNpk'", NumberPicker.class);
        dialogSelectSpeed.mVideoView = Utils.castView(Utils.findRequiredView(view, R.id.videoView, "field 'mVideoView'"), R.id.videoView, "field 'mVideoView'", CustomVideoView.class);
        cancelView = Utils.findRequiredView(view, R.id.btn_cancel, "method 'onClick'");
        cancelView.setOnClickListener(new SpeedCancelListener(dialogSelectSpeed));
        okView = Utils.findRequiredView(view, R.id.btn_ok, "method 'onClick'");
        okView.setOnClickListener(new SpeedOkListener(dialogSelectSpeed));
    }

    @Override
    public void unbind() {
    }
}
