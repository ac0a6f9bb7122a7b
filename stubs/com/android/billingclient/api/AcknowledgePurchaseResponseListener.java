// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener: the answer to an acknowledgement
// (a is onAcknowledgePurchaseResponse, the name the app's code calls).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void a(BillingResult billingResult);
}
