/*
 * Runs when Play Billing answers an acknowledge request. It logs the response and, only on
 * success, sets the view model's premium flag, its remove-ads flag, or both, from the purchase's
 * product list.
 */
package purchases;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import app.premium.PremiumViewModel;

/**
 * Grants what an acknowledged purchase bought: a premium product makes the user premium, the
 * remove-ads product removes the ads.
 */
public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final PremiumViewModel viewModel;
    public final Purchase purchase;

    public AcknowledgeCallback(PremiumViewModel viewModel, Purchase purchase) {
        this.viewModel = viewModel;
        this.purchase = purchase;
    }

    @Override
    public void a(BillingResult billingResult) {
        Log.d("PremiumViewModel", "acknowledgePurchase: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        // Response code 0 is success; any other code grants nothing.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        // Products are matched by substring on the list's string form, so one purchase that holds
        // both products sets both flags.
        String products = purchase.a().toString();
        if (products.contains("premium")) {
            // postValue lets this callback run off the main thread.
            viewModel.isPremium.postValue(true);
        }
        if (products.contains("hazard.remove.ads")) {
            viewModel.removeAdsPurchased.postValue(true);
        }
    }
}
