// Stand-in for Google Play Billing's internal builder of billing-log events, under the app's
// compiled name logevents.StyleableAttrs.
package logevents;

import com.android.billingclient.api.BillingResult;

public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    /** An event of the given type (6 = connection). */
    public static String buildEvent(int type) {
        return "type=" + type;
    }

    /** A failed request: why it failed, its type and the result given back. */
    public static String buildEvent(int reason, int type, BillingResult result) {
        return "type=" + type + " reason=" + reason + " response=" + result.getResponseCode() + " " + result.getDebugMessage();
    }
}
