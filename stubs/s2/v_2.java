// Stand-in for Google Play Billing's service connection, under the app's compiled name s2.v_2. It
// is only bound when a Play Store billing service resolves; the service offers no feature here.
package s2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.b_2;

import logging.BillingLogger;

public final class v_2 implements ServiceConnection {
    private final d_2 client;
    private final e listener;

    public v_2(d_2 client, e listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        BillingLogger.debug("BillingClient", "Billing service connected.");
        client.a = 2;
        client.h().post(() -> listener.h(b_2.i));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        BillingLogger.error("BillingClient", "Billing service disconnected.");
        client.a = 0;
    }
}
