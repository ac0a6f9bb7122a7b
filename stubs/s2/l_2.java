// Stand-in for Google Play Billing's QueryPurchasesParams, under the app's compiled name s2.l_2:
// the product type ("subs" or "inapp") whose purchases are asked for.
package s2;

public final class l_2 {
    final String productType;

    public l_2(a_2 builder) {
        if (builder.a == null) throw new IllegalArgumentException("Product type must be set");
        this.productType = builder.a;
    }

    public static final class a_2 {
        public String a;
    }
}
