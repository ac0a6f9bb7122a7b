/*
 * Copies each new value of the second height picker into the fragment's view model as height2, the
 * inches that go with the feet held in height1.
 */
package setup;

import android.widget.NumberPicker;

import com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content.UserInfoSetupFragment;

/**
 * Keeps the picked inches of an imperial height.
 */
public final class Height2ChangeListener implements NumberPicker.OnValueChangeListener {
    public final UserInfoSetupFragment fragment;

    public Height2ChangeListener(UserInfoSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        fragment.viewModel.height2 = newVal;
    }
}
