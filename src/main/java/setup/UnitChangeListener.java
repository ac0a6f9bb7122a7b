/*
 * Turns a radio check into the fragment's unit flag, then has the fragment redo its pickers
 * through updateUnits.
 */
package setup;

import android.widget.RadioGroup;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content.UserInfoSetupFragment;

/**
 * Switches the weight and height pickers between kg/cm and lbs/ft.
 */
public final class UnitChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final UserInfoSetupFragment fragment;

    public UnitChangeListener(UserInfoSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the kg/cm button makes the units metric; any other checked id means imperial.
        fragment.metricUnits = checkedId == R.id.rbKgCm;
        fragment.updateUnits();
    }
}
