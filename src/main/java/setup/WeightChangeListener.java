package setup;

import android.widget.NumberPicker;

import com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content.UserInfoSetupFragment;

/**
 * Keeps the picked weight, in kg or lbs as the unit says.
 */
public final class WeightChangeListener implements NumberPicker.OnValueChangeListener {
    public final UserInfoSetupFragment fragment;

    public WeightChangeListener(UserInfoSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        fragment.viewModel.weight = newVal;
    }
}
