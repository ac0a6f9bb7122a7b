// Stand-in for play-services-fitness's DataPoint (not served), under the app's compiled names: u is
// its data source, w the start and v the end time in ns, y the original source.
package com.google.android.gms.fitness.data;

public final class DataPoint {
    public final g7.a_2 u;
    public long v;
    public long w;
    public g7.a_2 y;
    public final g7.g_2[] values;

    public DataPoint(g7.a_2 source) {
        this.u = source;
        values = new g7.g_2[source.u.v.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = new g7.g_2(source.u.v.get(i).v);
        }
    }

    public g7.g_2 n0(g7.c_2 field) {
        int index = u.u.v.indexOf(field);
        if (index < 0) {
            throw new IllegalArgumentException(field + " not a field of " + u.u);
        }
        return values[index];
    }

    public g7.g_2 o0(int index) {
        return values[index];
    }

    @Override
    public String toString() {
        return "DataPoint{" + u.u + " " + w + "-" + v + "}";
    }
}
