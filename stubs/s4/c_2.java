// Stands in for MPAndroidChart 3.1.0 (not served): turns an axis value into its label (ValueFormatter),
// under the R8 names the app's code uses.
package s4;

public abstract class c_2 {
    /** getFormattedValue */
    public String a(float value) {
        return String.valueOf(value);
    }
}
