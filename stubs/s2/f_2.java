// Stand-in for Google Play Billing's BillingFlowParams, under the app's compiled name s2.f_2:
// b_2 is a ProductDetailsParams (a = product details, b = offer token), a_2 the builder.
package s2;


import java.util.ArrayList;

public final class f_2 {
    final ArrayList<b_2> products;

    f_2(ArrayList<b_2> products) {
        this.products = products;
    }

    public static final class a_2 {
        public ArrayList<b_2> a;

        public f_2 a() {
            if (a == null || a.isEmpty()) throw new IllegalArgumentException("Details of the products must be provided.");
            return new f_2(a);
        }
    }

    public static final class b_2 {
        final g_2 productDetails;
        final String offerToken;

        public b_2(a_2 builder) {
            this.productDetails = builder.a;
            this.offerToken = builder.b;
        }

        public static final class a_2 {
            public g_2 a;
            public String b;
        }
    }
}
