// Stand-in for Google Play Billing's internal billing-event logger, under the app's compiled name
// androidx.appcompat.widget.m_2: e records a failed request, f any other event.
package androidx.appcompat.widget;

import android.util.Log;

public final class m_2 {
    public void e(String event) {
        Log.w("BillingClient", "billing failure: " + event);
    }

    public void f(String event) {
        Log.d("BillingClient", "billing event: " + event);
    }
}
