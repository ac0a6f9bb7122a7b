/*
 * Quit-workout confirmation dialog that reports its closing through a DialogStateViewModel scoped
 * to the hosting activity. That is the same instance other fragments of the activity get from
 * ViewModelProvider. The no-quit button and any dismissal set the shared dialog-showing flag to
 * false. Any other id that reaches onClick changes nothing here.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotec.increase.height.heightincrease.R;

import viewmodel.DialogStateViewModel;

public class DialogQuit extends DialogFragment implements View.OnClickListener {
    public DialogStateViewModel viewModel;

    public DialogQuit() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_quit_workout, container, false);
        // Scoped to requireActivity() so the flag is shared across the activity; onDismiss relies
        // on this being set in onCreateView.
        this.viewModel = new ViewModelProvider(requireActivity()).get(DialogStateViewModel.class);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.btn_no_quit) {
            this.viewModel.setDialogShowing(Boolean.FALSE);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        this.viewModel.setDialogShowing(Boolean.FALSE);
    }

}
