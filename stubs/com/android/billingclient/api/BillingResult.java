// Stand-in for Google Play Billing's BillingResult: a response code and a debug message.
package com.android.billingclient.api;

public final class BillingResult {
    /** The response code (a) and debug message (b), under the app's compiled names. */
    public final int a;
    public final String b;

    private BillingResult(int a, String b) {
        this.a = a;
        this.b = b;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }

    public static final class Builder {
        private int responseCode;
        private String debugMessage = "";

        Builder() {
        }

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        public BillingResult build() {
            return new BillingResult(responseCode, debugMessage);
        }
    }
}
