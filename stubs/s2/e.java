// Stand-in for Google Play Billing's BillingClientStateListener, under the app's compiled name s2.e:
// h is onBillingSetupFinished.
package s2;

import com.android.billingclient.api.BillingResult;

public interface e {
    void h(BillingResult billingResult);
}
