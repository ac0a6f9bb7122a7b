// Stand-in for Google Play Billing's table of ready-made results, under the app's compiled name
// com.android.billingclient.api.b_2.
package com.android.billingclient.api;

public final class b_2 {
    public static final BillingResult b = result(3, "Play Store version installed does not support this feature.");
    public static final BillingResult c = result(3, "Billing service unavailable on device.");
    public static final BillingResult d = result(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult g = result(5, "Invalid purchase token.");
    public static final BillingResult i = result(0, "");
    public static final BillingResult j = result(-1, "Service connection is disconnected.");

    private b_2() {
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
