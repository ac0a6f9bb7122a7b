// Stand-in for Google Play Billing's acknowledge time-out task, under the app's compiled name
// s2.c0_2: tells the listener that the service did not answer in time.
package s2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public final class c0_2 implements Runnable {
    private final d_2 client;
    private final AcknowledgePurchaseResponseListener listener;

    public c0_2(d_2 client, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(client.j());
    }
}
