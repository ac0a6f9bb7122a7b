// Stand-in for play-services-base's pending-result-to-task bridge (not served): completes the task
// when the call is done.
package v6;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class e0_2 {
    public final t7.c0_2 call;
    public final TaskCompletionSource<Void> source;
    public final jb.b_2 converter;

    public e0_2(t7.c0_2 call, TaskCompletionSource<Void> source, jb.b_2 converter) {
        this.call = call;
        this.source = source;
        this.converter = converter;
    }

    public void onComplete(t7.c0_2 done) {
        if (Boolean.TRUE.equals(done.success)) {
            source.trySetResult(null);
        } else {
            source.trySetException(new IllegalStateException("Session not inserted"));
        }
    }
}
