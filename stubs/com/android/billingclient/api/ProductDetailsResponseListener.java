// Stand-in for Google Play Billing's ProductDetailsResponseListener: receives the products a query described.
package com.android.billingclient.api;

import s2.g_2;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<g_2> productDetailsList);
}
