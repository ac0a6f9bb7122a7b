// Stand-in for Google Play Billing's PurchasesUpdatedListener, under the app's compiled name s2.j_2:
// i is onPurchasesUpdated.
package s2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface j_2 {
    void i(BillingResult billingResult, List<Purchase> purchases);
}
