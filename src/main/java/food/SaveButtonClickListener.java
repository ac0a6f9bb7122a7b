package food;

import android.content.DialogInterface;

/**
 * The dialog's own positive button; the real click handler is set on the button once the dialog
 * shows, so that a bad name can keep the dialog open.
 */
public final class SaveButtonClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
