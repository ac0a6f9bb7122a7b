// Stand-in for play-services-fitness's FitnessActivities name table (not served): a[i] is the name of
// activity type i.
package t7;

public final class q0_2 {
    public static final String[] a = new String[124];

    static {
        for (int i = 0; i < a.length; i++) {
            a[i] = "activity_" + i;
        }
        a[0] = "in_vehicle";
        a[4] = "unknown";
        a[25] = "gymnastics";
        a[72] = "sleep";
    }
}
