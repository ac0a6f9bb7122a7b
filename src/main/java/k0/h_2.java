package k0;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs why the workout session could not be sent to Google Fit. */
public final class h_2 implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Log.w("DoneActivity", "Session not inserted into Google Fit", e);
    }
}
