// Stand-in for Google Play Billing's ProductDetails, under the app's compiled name s2.g_2. Without Google
// Play no price is known, so the offers carry an "unavailable" price. a() is the one-time offer (a its
// price, b its offer token); h lists a subscription's offers (d_2, a its offer token).
package s2;

import com.android.billingclient.api.BillingClient;

import java.util.Collections;
import java.util.List;

public final class g_2 {
    static final String NO_PRICE = "unavailable";

    private final String productId;
    private final String productType;
    /** The offers of a subscription, null for a one-time product. */
    public final List<d_2> h;

    public g_2(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        this.h = BillingClient.ProductType.SUBS.equals(productType)
                ? Collections.singletonList(new d_2(productId)) : null;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /** The one-time offer of a one-time product, null for a subscription. */
    public OneTimePurchaseOfferDetails a() {
        return BillingClient.ProductType.INAPP.equals(productType) ? new OneTimePurchaseOfferDetails() : null;
    }

    public static final class OneTimePurchaseOfferDetails {
        /** The formatted price. */
        public final String a = NO_PRICE;
        /** The offer token. */
        public final String b = "onetime";

        OneTimePurchaseOfferDetails() {
        }
    }

    /** A subscription offer. */
    public static final class d_2 {
        /** The offer token. */
        public final String a;

        d_2(String productId) {
            this.a = "base:" + productId;
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases();
        }
    }

    public static final class PricingPhases {
        PricingPhases() {
        }

        public List<PricingPhase> getPricingPhaseList() {
            return Collections.singletonList(new PricingPhase());
        }
    }

    public static final class PricingPhase {
        PricingPhase() {
        }

        public String getFormattedPrice() {
            return NO_PRICE;
        }
    }
}
