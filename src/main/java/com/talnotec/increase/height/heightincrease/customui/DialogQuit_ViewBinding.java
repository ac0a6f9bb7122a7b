/*
 * Attaches forwarding click listeners to DialogQuit's quit and no-quit buttons, both calling the
 * dialog's onClick. A missing button view fails construction with a message naming onClick. No
 * fields are bound, and unbind does nothing.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class DialogQuit_ViewBinding implements Unbinder {
    public View quitView;
    public View noQuitView;

    public DialogQuit_ViewBinding(DialogQuit dialogQuit, View view) {
        quitView = Utils.findRequiredView(view, R.id.btn_quit, "method 'onClick'");
        quitView.setOnClickListener(new QuitClickListener(dialogQuit));
        noQuitView = Utils.findRequiredView(view, R.id.btn_no_quit, "method 'onClick'");
        noQuitView.setOnClickListener(new NoQuitClickListener(dialogQuit));
    }

    @Override
    public void unbind() {
    }
}
