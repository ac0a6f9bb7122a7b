// Stand-in for play-services-fitness's SessionInsertRequest and its Builder a_3 (not served), under
// the app's compiled names: a is the session, b the data sets, c the aggregate points, d the sources.
package h7;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final g7.f_2 session;
    public final List<DataSet> dataSets;
    public final List<DataPoint> aggregatePoints;

    public a_2(g7.f_2 session, List<DataSet> dataSets, List<DataPoint> aggregatePoints, t7.d0_2 extras) {
        this.session = session;
        this.dataSets = dataSets;
        this.aggregatePoints = aggregatePoints;
    }

    public static final class a_3 {
        public g7.f_2 a;
        public final List<DataSet> b = new ArrayList<>();
        public final List<DataPoint> c = new ArrayList<>();
        public final List<g7.a_2> d = new ArrayList<>();

        /** Checks that the point lies inside the session. */
        public void a(DataPoint point) {
            long startMs = point.w / 1000000L;
            long endMs = point.v / 1000000L;
            if (startMs < a.u || endMs > a.v) {
                throw new IllegalStateException("Data point outside the session: " + point);
            }
        }

        /** Checks that the point has its timestamps. */
        public void b(DataPoint point) {
            if (point.v <= 0L) {
                throw new IllegalStateException("Data point without a timestamp: " + point);
            }
        }
    }
}
