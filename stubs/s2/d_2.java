// Stand-in for Google Play Billing's BillingClientImpl, under the app's compiled name s2.d_2, with
// the fields the app's inlined code reads: a = connection state (0 disconnected, 1 connecting,
// 2 connected, 3 closed), b = library version, e_3 = context, f = event logger, h = service
// connection, l = acknowledgement supported. Google Play is not here: product queries are answered
// by the offline store of BillingClient's stand-in (no price, no purchase), and every purchase
// attempt ends with BILLING_UNAVAILABLE.
package s2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.m_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class d_2 {
    public volatile int a;
    public final String b = "6.0.1";
    public final Context e_3;
    public final m_2 f = new m_2();
    public v_2 h;
    public boolean l;

    private final j_2 purchasesListener;
    private final BillingClient store;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public d_2(Context context, j_2 purchasesListener) {
        if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
        if (purchasesListener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        this.e_3 = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesListener = purchasesListener;
        this.store = BillingClient.newBuilder(e_3).setListener(purchasesListener::i).build();
    }

    /** isReady */
    public final boolean d() {
        return a == 2 && h != null;
    }

    /** launchBillingFlow: nothing can be bought here. */
    public BillingResult e(Activity activity, f_2 params) {
        BillingResult unavailable = b_2.c;
        f.e(logevents.StyleableAttrs.buildEvent(2, 2, unavailable));
        main.post(() -> purchasesListener.i(unavailable, null));
        return unavailable;
    }

    /** queryProductDetailsAsync */
    public void f(k_2 params, ProductDetailsResponseListener listener) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (k_2.b_2 product : params.products) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product.productId).setProductType(product.productType).build());
        }
        store.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), listener);
    }

    /** queryPurchasesAsync */
    public void g(l_2 params, i_2 listener) {
        store.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(params.productType).build(),
                listener::j);
    }

    /** The handler results are delivered on. */
    public final Handler h() {
        return main;
    }

    /** The result of a request the service did not answer. */
    public final BillingResult j() {
        return a == 0 || a == 3 ? b_2.j
                : BillingResult.newBuilder().setResponseCode(-3).setDebugMessage("Timeout communicating with service.").build();
    }

    /** Runs task in the background; onTimeout runs on handler if it has not finished in time. */
    public final Future<Object> l(Callable<Object> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (executor == null) executor = Executors.newSingleThreadExecutor();
        try {
            Future<Object> future = executor.submit(task);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMillis * 0.95));
            return future;
        } catch (Exception ex) {
            return null;
        }
    }
}
