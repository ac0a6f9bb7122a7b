/*
 * Copies each new value of the first height picker into the fragment's view model as height1:
 * centimetres in metric units, feet in imperial units.
 */
package setup;

import android.widget.NumberPicker;

import com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content.UserInfoSetupFragment;

/**
 * Keeps the picked height: cm, or feet in imperial units.
 */
public final class Height1ChangeListener implements NumberPicker.OnValueChangeListener {
    public final UserInfoSetupFragment fragment;

    public Height1ChangeListener(UserInfoSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        fragment.viewModel.height1 = newVal;
    }
}
