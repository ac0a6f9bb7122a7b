package com.talnotec.increase.height.heightincrease.customui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.l0_2;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotec.increase.height.heightincrease.R;

import app.ui.SoundSheetShowListener;

import viewmodel.DialogStateViewModel;

/**
 * Sound settings bottom sheet. It clears the shared dialog-showing flag when it closes.
 */
public class DialogSound extends com.google.android.material.bottomsheet.c_2 {

    public static final int STYLE_NONE = 0;

    public DialogStateViewModel viewModel;

    public DialogSound() {

    }

    @Override
    public final Dialog M0(Bundle savedInstanceState) {
        Dialog dialog = super.M0(savedInstanceState);
        dialog.setOnShowListener(new SoundSheetShowListener(this));
        return dialog;
    }


    @Override
    public final void d0(Bundle savedInstanceState) {
        super.d0(savedInstanceState);
        O0(R.style.BottomSheetDialog);
    }

    @Override
    public final View e0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sound_layout, container, false);
        ButterKnife.a(view, this);
        return view;
    }


    @Override
    public final void g0() {
        Dialog dialog = this.E0;
        // Clears the dismiss message only while N() holds, before the superclass step runs.
        if (dialog != null && N()) {
            dialog.setDismissMessage(null);
        }
        super.g0();
    }

    @OnClick
    public void onClick(View view) {
        // btn_close is the only id handled here. Other clicks do nothing.
        if (view.getId() == R.id.btn_close) {
            K0();
        }

    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Relies on viewModel, which is set in s0. It clears the flag on every dismissal, not only
        // on close.
        this.viewModel.setDialogShowing(Boolean.FALSE);
    }

    @Override
    public final void s0(Bundle savedInstanceState, View view) {
        // Created once the view exists. onDismiss reads it afterwards.
        this.viewModel = new l0_2(H()).a(DialogStateViewModel.class);
    }
}
