/*
 * Completion listener for a Firebase Remote Config task that yields a Boolean; it only logs how
 * that task ended.
 */
package listener;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Logs how the remote config fetch ended; the values stay readable either way.
 */
public final class RemoteConfigListener implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // On success getResult is the task's Boolean; on failure the task's exception goes along
        // with the warning, so its stack trace is logged too.
        if (task.isSuccessful()) Log.d("RemoteConfig", "fetched, updated: " + task.getResult());
        else Log.w("RemoteConfig", "fetch failed", task.getException());
    }
}
