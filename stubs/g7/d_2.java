// Stand-in for play-services-fitness's HealthDataTypes (not served), under the app's compiled names.
package g7;

import com.google.android.gms.fitness.data.DataType;

/**
 * The library's constants carry their fields; these pass only a type name to DataType.
 */
public final class d_2 {
    public static final DataType e_3 = new DataType("com.google.cervical_mucus");
    public static final DataType c = new DataType("com.google.oxygen_saturation");
    public static final DataType g = new DataType("com.google.menstruation");
    public static final DataType i = new DataType("com.google.vaginal_spotting");
    public static final DataType a = new DataType("com.google.blood_pressure");
    public static final DataType k = new DataType("com.google.blood_glucose.summary");
    public static final DataType d = new DataType("com.google.body.temperature");
    public static final DataType m = new DataType("com.google.body.temperature.summary");
    public static final DataType f = new DataType("com.google.cervical_position");
    public static final DataType h = new DataType("com.google.ovulation_test");
    public static final DataType b = new DataType("com.google.blood_glucose");
    public static final DataType l = new DataType("com.google.oxygen_saturation.summary");
    public static final DataType j = new DataType("com.google.blood_pressure.summary");
}
