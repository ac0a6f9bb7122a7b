// Stand-in for Firebase Cloud Messaging's RemoteMessage (the client is not served here), under the R8
// name the app's code uses (db.x_2): a push message read from the extras of its MESSAGING_EVENT
// intent, with the notification part under the "gcm.notification." keys. n0() is getNotification,
// and a notification's a its body.
package db;

import android.os.Bundle;

public class x_2 {
    private final Bundle bundle;

    public x_2(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification part, or null for a data-only message. */
    public Notification n0() {
        if (bundle.getString("gcm.notification.title") == null && bundle.getString("gcm.notification.body") == null) {
            return null;
        }
        return new Notification(bundle.getString("gcm.notification.body"));
    }

    public static class Notification {
        /** The body. */
        public final String a;

        Notification(String body) {
            this.a = body;
        }
    }
}
