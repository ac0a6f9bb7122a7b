package listeners;

import android.content.DialogInterface;

/**
 * OK of the "create my workout" dialog. WorkoutDialogListener takes the button over when the dialog
 * shows, so this only stands for the button until then.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
