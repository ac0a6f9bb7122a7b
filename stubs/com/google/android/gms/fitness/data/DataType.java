// Stand-in for play-services-fitness's DataType (not served), under the member names the app's
// code was compiled against: u is the type's name, v its fields.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.List;

public final class DataType {
    /**
     * Every constant except B and D is built with no fields, so its field list is empty, unlike
     * the Google Fit library, where each data type carries its own fields.
     */
    public static final DataType A = new DataType("com.google.step_count.cadence");
    public static final DataType A0 = new DataType("com.google.internal.active_minutes_combined");
    public static final DataType B = new DataType("com.google.activity.segment", g7.c_2.x);
    public static final DataType B0 = new DataType("com.google.internal.sedentary_time");
    public static final DataType C = new DataType("com.google.sleep.segment");
    public static final DataType C0 = new DataType("com.google.internal.custom_max_heart_rate");
    public static final DataType D = new DataType("com.google.calories.expended", g7.c_2.N);
    public static final DataType D0 = new DataType("com.google.internal.momentary_stress_algorithm");
    public static final DataType E = new DataType("com.google.calories.bmr");
    public static final DataType E0 = new DataType("com.google.internal.magnetic_field_presence");
    public static final DataType F = new DataType("com.google.power.sample");
    public static final DataType F0 = new DataType("com.google.internal.momentary_stress_algorithm_windows");
    public static final DataType G = new DataType("com.google.heart_rate.bpm");
    public static final DataType H = new DataType("com.google.location.sample");
    public static final DataType I = new DataType("com.google.location.track");
    public static final DataType J = new DataType("com.google.distance.delta");
    public static final DataType K = new DataType("com.google.speed");
    public static final DataType L = new DataType("com.google.cycling.wheel_revolution.cumulative");
    public static final DataType M = new DataType("com.google.cycling.wheel_revolution.rpm");
    public static final DataType N = new DataType("com.google.cycling.pedaling.cumulative");
    public static final DataType O = new DataType("com.google.cycling.pedaling.cadence");
    public static final DataType P = new DataType("com.google.height");
    public static final DataType Q = new DataType("com.google.weight");
    public static final DataType R = new DataType("com.google.body.fat.percentage");
    public static final DataType S = new DataType("com.google.nutrition");
    public static final DataType T = new DataType("com.google.hydration");
    public static final DataType V = new DataType("com.google.active_minutes");
    public static final DataType X = new DataType("com.google.activity.summary");
    public static final DataType Y = new DataType("com.google.calories.bmr.summary");
    public static final DataType c0 = new DataType("com.google.heart_minutes");
    public static final DataType d0 = new DataType("com.google.heart_minutes.summary");
    public static final DataType e0 = new DataType("com.google.heart_rate.summary");
    public static final DataType f0 = new DataType("com.google.location.bounding_box");
    public static final DataType g0 = new DataType("com.google.power.summary");
    public static final DataType h0 = new DataType("com.google.speed.summary");
    public static final DataType i0 = new DataType("com.google.body.fat.percentage.summary");
    public static final DataType j0 = new DataType("com.google.weight.summary");
    public static final DataType k0 = new DataType("com.google.height.summary");
    public static final DataType l0 = new DataType("com.google.nutrition.summary");
    public static final DataType n0 = new DataType("com.google.internal.goal");
    public static final DataType o0 = new DataType("com.google.sensor.events");
    public static final DataType p0 = new DataType("com.google.respiratory_rate");
    public static final DataType q0 = new DataType("com.google.device_on_body");
    public static final DataType r0 = new DataType("com.google.activity.samples");
    public static final DataType s0 = new DataType("com.google.internal.sleep_attributes");
    public static final DataType t0 = new DataType("com.google.internal.sleep_schedule");
    public static final DataType u0 = new DataType("com.google.internal.paced_walking_attributes");
    public static final DataType v0 = new DataType("com.google.time_zone_change");
    public static final DataType w0 = new DataType("com.google.internal.met");
    public static final DataType x0 = new DataType("com.google.internal.internal_device_temperature");
    public static final DataType y = new DataType("com.google.step_count.delta");
    public static final DataType y0 = new DataType("com.google.internal.skin_temperature");
    public static final DataType z = new DataType("com.google.step_count.cumulative");
    public static final DataType z0 = new DataType("com.google.internal.custom_heart_rate_zone");

    public final String u;
    public final List<g7.c_2> v;

    public DataType(String name, g7.c_2... fields) {
        this.u = name;
        this.v = Arrays.asList(fields);
    }

    @Override
    public String toString() {
        return u;
    }
}
