// Stand-in for Google Play Billing's QueryProductDetailsParams, under the app's compiled name s2.k_2:
// b_2 is a product (a = id, b = type), a_2 the builder of the list.
package s2;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    final List<b_2> products;

    public k_2(a_2 builder) {
        if (builder.products == null) throw new IllegalArgumentException("Product list must be set");
        this.products = builder.products;
    }

    public static final class a_2 {
        List<b_2> products;

        public a_2 a(List<b_2> productList) {
            if (productList == null || productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            for (b_2 product : productList) {
                if (!product.productType.equals(productList.get(0).productType)) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
            }
            this.products = new ArrayList<>(productList);
            return this;
        }
    }

    public static final class b_2 {
        final String productId;
        final String productType;

        b_2(a_2 builder) {
            this.productId = builder.a;
            this.productType = builder.b;
        }

        public static final class a_2 {
            public String a;
            public String b;

            public b_2 a() {
                if (a == null) throw new IllegalArgumentException("Product id must be provided.");
                if (b == null) throw new IllegalArgumentException("Product type must be provided.");
                return new b_2(this);
            }
        }
    }
}
