// Stand-in for play-services-fitness's DataSet (not served), under the app's compiled names: v is its
// data source, w its points, x the sources of those points.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public final class DataSet {
    public final g7.a_2 v;
    public final List<DataPoint> w = new ArrayList<>();
    public final List<g7.a_2> x = new ArrayList<>();

    public DataSet(g7.a_2 source) {
        this.v = source;
        x.add(source);
    }
}
