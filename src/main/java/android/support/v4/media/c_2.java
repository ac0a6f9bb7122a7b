package android.support.v4.media;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/** Logs that the workout session reached Google Fit. */
public final class c_2 implements OnSuccessListener<Object> {
    @Override
    public void onSuccess(Object result) {
        Log.i("DoneActivity", "Session inserted into Google Fit");
    }
}
