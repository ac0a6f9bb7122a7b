// Stand-in for Google Play Billing's acknowledge task, under the app's compiled name s2.q. The
// connected service of this stand-in sold nothing, so no token is known and none is acknowledged.
package s2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import java.util.concurrent.Callable;

public final class q implements Callable<Object> {
    private final d_2 client;
    private final a_2 params;
    private final AcknowledgePurchaseResponseListener listener;

    public q(d_2 client, a_2 params, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        BillingResult notOwned = BillingResult.newBuilder().setResponseCode(8)
                .setDebugMessage("Unknown purchase token " + params.a).build();
        client.h().post(() -> listener.a(notOwned));
        return null;
    }
}
