// Stand-in for Google Play Billing's AcknowledgePurchaseParams, under the app's compiled name s2.a_2:
// a is the purchase token.
package s2;

public final class a_2 {
    public String a;
}
