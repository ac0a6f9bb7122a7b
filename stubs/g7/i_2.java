// Stand-in for play-services-fitness's value range (not served): a is the lowest, b the highest value.
package g7;

public final class i_2 {
    public final double a;
    public final double b;

    public i_2(double a, double b) {
        this.a = a;
        this.b = b;
    }
}
