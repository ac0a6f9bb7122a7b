package subscriptions;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.HashMap;
import java.util.List;

import app.premium.PremiumViewModel;

/**
 * Collects the subscriptions by id and hands them to the view model's subscriptionDetails.
 */
public final class SubscriptionDetailsCallback implements ProductDetailsResponseListener {
    public final PremiumViewModel viewModel;
    public final HashMap<String, ProductDetails> details;

    public SubscriptionDetailsCallback(PremiumViewModel viewModel, HashMap<String, ProductDetails> details) {
        this.viewModel = viewModel;
        this.details = details;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (billingResult.getResponseCode() != 0 || productDetailsList == null) {
            return;
        }
        for (ProductDetails productDetails : productDetailsList) {
            details.put(productDetails.getProductId(), productDetails);
        }
        viewModel.subscriptionDetails.postValue(details);
    }
}
