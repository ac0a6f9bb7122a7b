// Stand-in for Google Play Billing's PurchasesResponseListener, under the app's compiled name s2.i_2:
// j is onQueryPurchasesResponse.
package s2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface i_2 {
    void j(BillingResult billingResult, List<Purchase> purchases);
}
