// Stand-in for play-services-fitness's FitnessOptions and its Builder a_2 (not served), under the
// app's compiled names: a(type) adds a data type.
package f7;

import com.google.android.gms.fitness.data.DataType;

import java.util.HashSet;
import java.util.Set;

public final class b_2 {
    public final Set<String> types;

    public b_2(a_2 builder) {
        this.types = new HashSet<>(builder.types);
    }

    public static final class a_2 {
        public final Set<String> types = new HashSet<>();

        public a_2 a(DataType dataType) {
            types.add(dataType.u);
            return this;
        }
    }
}
