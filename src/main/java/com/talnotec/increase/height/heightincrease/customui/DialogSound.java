/*
 * Bottom sheet with a single close button, styled as BottomSheetDialog, whose dismissal sets the
 * activity-scoped DialogStateViewModel's dialog-showing flag to false. The view model is fetched
 * in onViewCreated and used in onDismiss, so the sheet relies on its view having been created
 * before it is dismissed. The dialog gets a SoundSheetShowListener as its show listener.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotec.increase.height.heightincrease.R;

import app.ui.SoundSheetShowListener;

import viewmodel.DialogStateViewModel;

public class DialogSound extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public static final int INITIAL_STATE = 0;

    public DialogStateViewModel viewModel;

    public DialogSound() {

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new SoundSheetShowListener(this));
        return dialog;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before onCreateDialog builds the dialog, so it is done here.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sound_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * With the dismiss message cleared, tearing down the view of a retained fragment sends no
     * dismiss.
     */
    @Override
    public final void onDestroyView() {
        Dialog dialog = getDialog();
        // Clears the dismiss message only while getRetainInstance() holds, before the superclass step runs.
        if (dialog != null && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.btn_close) {
            dismiss();
        }

    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        this.viewModel.setDialogShowing(Boolean.FALSE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Activity scope gives this sheet the same view model instance as the activity's other
        // fragments.
        this.viewModel = new ViewModelProvider(requireActivity()).get(DialogStateViewModel.class);
    }
}
