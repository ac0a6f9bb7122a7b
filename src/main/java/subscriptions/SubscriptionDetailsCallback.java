/*
 * Receives Play Billing's subscription details. It adds each one to a shared map keyed by product
 * id and then posts the whole map to the view model's subscriptionDetails.
 */
package subscriptions;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import s2.g_2;

import java.util.HashMap;
import java.util.List;

import app.premium.PremiumViewModel;

/**
 * Collects the subscriptions by id and hands them to the view model's subscriptionDetails.
 */
public final class SubscriptionDetailsCallback implements ProductDetailsResponseListener {
    public final PremiumViewModel viewModel;
    public final HashMap<String, g_2> details;

    public SubscriptionDetailsCallback(PremiumViewModel viewModel, HashMap<String, g_2> details) {
        this.viewModel = viewModel;
        this.details = details;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<g_2> productDetailsList) {
        // A failed response or a null list posts nothing, so observers keep the last map they got.
        if (billingResult.getResponseCode() != 0 || productDetailsList == null) {
            return;
        }
        for (g_2 productDetails : productDetailsList) {
            // A repeated id replaces the earlier entry, and entries from earlier responses stay in
            // the map.
            details.put(productDetails.getProductId(), productDetails);
        }
        viewModel.subscriptionDetails.postValue(details);
    }
}
