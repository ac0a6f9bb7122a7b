// Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection (not served here): opens
// the URL's stream directly, without recording network metrics.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {
    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
