/*
 * Shows the workout-complete screen: it reads the finished plan, the plan metadata and the history
 * record from the launching intent, then fills in calories, exercise count and elapsed time, plays
 * a cheer sound and may show a rating dialog and a native ad. Google Fit sync starts either from
 * the saved preference in onCreate or from the switch. In both cases Fit permissions for
 * DataType.B and DataType.D are checked first. If they are missing, a request with code 999 is
 * started and onActivityResult calls insertSession on success; otherwise insertSession runs at
 * once. insertSession turns historyItem into a session plus one calorie data point, validates
 * both, and submits the insert asynchronously. onCreate must run first, since it sets userPrefs,
 * historyItem and the bound views that the handlers use.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.t_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.admodule.AppOpenManager;
import com.talnotec.increase.height.heightincrease.customui.DialogPreRating;
import com.talnotec.increase.height.heightincrease.fragment.BMIFragment;

import com.talnotec.increase.height.heightincrease.model.HistoryItem;
import com.talnotec.increase.height.heightincrease.model.Plan;
import model.WorkoutPlan;

import g7.d_2;
import g7.f_2;
import g7.g_2;
import g7.i_2;
import g7.l_2;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.data.LocaleHelper;
import app.data.UserPrefs;

import preference.PreferenceHelper;

import k0.h_2;

import t6.c0_2;

import t7.d0_2;
import t7.m0_2;
import t7.q0_2;
import t7.r0_2;

import config.RemoteConfig;

import v6.e0_2;
import com.google.android.gms.common.internal.Preconditions;

import ads.NativeAdObserver;

/**
 * Implements BMIFragment.OnFragmentInteractionListener only through the empty onUnitChanged. Bound
 * views stay null until ButterKnife.bind runs in onCreate.
 */
@SuppressLint({"NonConstantResourceId", "UseSwitchCompatOrMaterialCode"})
public class DoneActivity extends AppCompatActivity implements BMIFragment.OnFragmentInteractionListener {
    // Bound fields must not be private because ButterKnife assigns them from outside the class.
    @BindView(R.id.txt_completed)
    public TextView txtCompleted;
    @BindView(R.id.txt_exercise_count)
    public TextView txtExerciseCount;
    @BindView(R.id.txt_time_count)
    public TextView txtTimeCount;
    @BindView(R.id.txt_kcal_count)
    public TextView txtCalCount;
    @BindView(R.id.sw_google_fit)
    public Switch mSWGoogleFit;
    @BindView(R.id.layoutAdNative)
    public FrameLayout layoutAdNative;
    // workoutPlan, plan and historyItem come from the PLAN_OBJECT, PLAN and HISTORY extras in
    // onCreate, and stay null when the intent carries no extras.
    public WorkoutPlan workoutPlan;
    public Plan plan;
    public HistoryItem historyItem;
    // Created only when MUSIC_ON is true, which is the default. It is released before re-creation
    // in onCreate and again in onDestroy.
    public MediaPlayer mediaPlayer;
    // Created in onCreate. onBackPressed, onActivityResult and onCheckedChanged all dereference
    // it.
    public UserPrefs userPrefs;
    public static final int DEFAULT_FLAG = 0;

    // Builds a Google Fit session covering historyItem's startTime to endTime (milliseconds), with
    // one data set holding a single float point for the calories, and queues the insert request.
    // historyItem must be non-null. Every failed Preconditions check or validation throws instead
    // of silently skipping the sync. The outcome only reaches the task listeners at the end;
    // nothing is returned.
    public final void insertSession(){
        HistoryItem session = historyItem;
        String name = session.name;
        // The identifier is a fixed prefix plus startTime in ms, so two sessions started in the
        // same millisecond get the same identifier.
        String identifier = "MUAY_THAI_WORKOUT_PLAN_"+session.startTime;

        // The description reuses the name, so the 100-character name limit is the one that can
        // fail; the 1000 limit on the same string always passes after it.
        Preconditions.checkArgument(name.length() <= 100, "Session name cannot exceed %d characters", 100);
        String description = session.name;
        Preconditions.checkArgument(description.length() <= 1000, "Session description cannot exceed %d characters", 1000);
        Preconditions.checkArgument(identifier != null && TextUtils.getTrimmedLength(identifier) > 0);

        // Index of the "gymnastics" activity, 4 when it is not listed
        int activity = 0;
        // Linear scan of indices 0 to 123 of q0_2.a. On a match, activity keeps that index;
        // reaching 124 takes the fallback branch.
        while (true) {
            if (activity >= 124) {
                activity = 4;
                break;
            }
            if (q0_2.a[activity].equals("gymnastics")) {
                break;
            }
            activity++;
        }

        // Normalize activity type
        r0_2 activityType = r0_2.UNKNOWN;
        // activity is never negative here. r0_2.x supplies the type only when activity is below
        // typeList.x; otherwise the type stays UNKNOWN.
        if (activity >= 0) {
            m0_2 typeList = r0_2.x;
            if (activity < typeList.x) {
                activityType = (r0_2) typeList.get(activity);
            }
        }

        // Rejects a type whose u is in r0_2.y unless that type equals r0_2.SLEEP. The message
        // reports the index, not the type.
        Preconditions.checkArgument(!r0_2.y.contains(activityType.u) || activityType.equals(r0_2.SLEEP), "Unsupported session activity type %s.", activity);

        // startTime and endTime are already milliseconds, so MILLISECONDS.toMillis returns them
        // unchanged.
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Preconditions.checkState(session.startTime > 0L, "Start time should be positive.");
        long s_startTime = timeUnit.toMillis(session.startTime);
        Preconditions.checkState(session.endTime >= 0L, "End time should be positive.");
        long s_endTime = timeUnit.toMillis(session.endTime);
        Preconditions.checkState(s_startTime > 0L, "Start time should be specified.");
        // An endTime of 0 passes this check, but it fails the data point timestamp check and the
        // end-time check on the built session further down. In practice a history item therefore
        // needs endTime > startTime, e.g. start 1000 and end 61000.
        Preconditions.checkState(s_endTime == 0L || s_endTime > s_startTime, "End time should be later than start time.");

        if (identifier == null) {
            identifier = name + s_startTime;
        }

        // Receives the millisecond bounds, name, identifier, description and activity index. The
        // builder later reads the end time back through its v field.
        f_2 sessionInfo = new f_2(s_startTime, s_endTime, name, identifier, description, activity, null, null);

        // Normalize data source
        String s_packageName = getPackageName();
        if (!"com.google.android.gms".equals(s_packageName)) {
            new l_2(s_packageName);
        }
        final DataType dataType = DataType.D;
        // The device is l_2.v when the app package is com.google.android.gms, and a new l_2 for
        // this package otherwise.
        String packageName = getApplicationContext().getPackageName();
        l_2 device = "com.google.android.gms".equals(packageName) ? l_2.v : new l_2(packageName);
        // DataType.D is also the constant the calories-expended case of the switch below maps to,
        // so the range validation runs for this point.
        Preconditions.checkState(dataType != null, "Must set data type");

        g7.a_2 source = new g7.a_2(dataType, 0, null, device, "");

        // The point's time fields take nanoseconds, so the millisecond bounds go through toNanos,
        // e.g. 1000 ms becomes 1,000,000,000 ns. point.w holds the start and point.v the end.
        float fValue = session.getCalories();
        DataSet dataSet = new DataSet(source);
        DataPoint point = new DataPoint(dataSet.v);
        long startTime = session.startTime;
        long endTime =  session.endTime;

        point.w = timeUnit.toNanos(startTime);
        point.v = timeUnit.toNanos(endTime);

        // The slot for field g7.c_2.N must have format code 2, the float format named in the
        // message. Only then is its set flag v raised and the calories stored in w.
        final g_2 n0 = point.n0(g7.c_2.N);
        Preconditions.checkState(n0.u == 2, "Attempting to set an float value to a field that is not in FLOAT format.  Please check the data type definition and use the right format.");
        n0.v = true;
        n0.w = fValue;

        g7.a_2 u1 = point.u;
        // The point must carry the data set's own source and a positive end timestamp that is not
        // earlier than its start; an endTime of 0 fails here.
        Preconditions.checkArgument(u1.z.equals(dataSet.v.z), "Conflicting data sources found %s vs %s", u1, dataSet.v);
        String typeName = point.u.u.u;
        Preconditions.checkArgument(typeName.equals(typeName), "Conflicting data types found %s vs %s", point.u.u, point.u.u);
        Preconditions.checkArgument(point.v > 0L, "Data point does not have the timestamp set: %s", point);
        Preconditions.checkArgument(point.w <= point.v, "Data point with start time greater than end time found: %s", point);

        String type = point.u.u.u;

        DataType normalize=null;
// Maps the point's type name to a DataType constant. Only a non-null result enables the range
// validation below, so any name missing from this list skips it entirely and leaves s null.
switch (type) {
    case "com.google.body.fat.percentage":
        normalize = DataType.R;
        break;
    case "com.google.activity.segment":
        normalize = DataType.B;
        break;
    case "com.google.weight":
        normalize = DataType.Q;
        break;
    case "com.google.body.fat.percentage.summary":
        normalize = DataType.i0;
        break;
    case "com.google.cervical_mucus":
        normalize = d_2.e_3;
        break;
    case "com.google.oxygen_saturation":
        normalize = d_2.c;
        break;
    case "com.google.internal.custom_heart_rate_zone":
        normalize = DataType.z0;
        break;
    case "com.google.step_count.delta":
        normalize = DataType.y;
        break;
    case "com.google.calories.expended":
        normalize = DataType.D;
        break;
    case "com.google.menstruation":
        normalize = d_2.g;
        break;
    case "com.google.speed.summary":
        normalize = DataType.h0;
        break;
    case "com.google.time_zone_change":
        normalize = DataType.v0;
        break;
    case "com.google.vaginal_spotting":
        normalize = d_2.i;
        break;
    case "com.google.calories.bmr.summary":
        normalize = DataType.Y;
        break;
    case "com.google.nutrition.summary":
        normalize = DataType.l0;
        break;
    case "com.google.cycling.pedaling.cadence":
        normalize = DataType.O;
        break;
    case "com.google.blood_pressure":
        normalize = d_2.a;
        break;
    case "com.google.blood_glucose.summary":
        normalize = d_2.k;
        break;
    case "com.google.activity.summary":
        normalize = DataType.X;
        break;
    case "com.google.cycling.wheel_revolution.cumulative":
        normalize = DataType.L;
        break;
    case "com.google.cycling.wheel_revolution.rpm":
        normalize = DataType.M;
        break;
    case "com.google.height.summary":
        normalize = DataType.k0;
        break;
    case "com.google.internal.active_minutes_combined":
        normalize = DataType.A0;
        break;
    case "com.google.internal.sedentary_time":
        normalize = DataType.B0;
        break;
    case "com.google.internal.custom_max_heart_rate":
        normalize = DataType.C0;
        break;
    case "com.google.weight.summary":
        normalize = DataType.j0;
        break;
    case "com.google.body.temperature":
        normalize = d_2.d;
        break;
    case "com.google.internal.momentary_stress_algorithm":
        normalize = DataType.D0;
        break;
    case "com.google.body.temperature.summary":
        normalize = d_2.m;
        break;
    case "com.google.activity.samples":
        normalize = DataType.r0;
        break;
    case "com.google.cervical_position":
        normalize = d_2.f;
        break;
    case "com.google.internal.sleep_schedule":
        normalize = DataType.t0;
        break;
    case "com.google.internal.magnetic_field_presence":
        normalize = DataType.E0;
        break;
    case "com.google.device_on_body":
        normalize = DataType.q0;
        break;
    case "com.google.internal.paced_walking_attributes":
        normalize = DataType.u0;
        break;
    case "com.google.step_count.cumulative":
        normalize = DataType.z;
        break;
    case "com.google.nutrition":
        normalize = DataType.S;
        break;
    case "com.google.heart_minutes.summary":
        normalize = DataType.d0;
        break;
    case "com.google.sensor.events":
        normalize = DataType.o0;
        break;
    case "com.google.heart_minutes":
        normalize = DataType.c0;
        break;
    case "com.google.cycling.pedaling.cumulative":
        normalize = DataType.N;
        break;
    case "com.google.internal.internal_device_temperature":
        normalize = DataType.x0;
        break;
    case "com.google.heart_rate.bpm":
        normalize = DataType.G;
        break;
    case "com.google.sleep.segment":
        normalize = DataType.C;
        break;
    case "com.google.internal.skin_temperature":
        normalize = DataType.y0;
        break;
    case "com.google.active_minutes":
        normalize = DataType.V;
        break;
    case "com.google.location.bounding_box":
        normalize = DataType.f0;
        break;
    case "com.google.internal.sleep_attributes":
        normalize = DataType.s0;
        break;
    case "com.google.speed":
        normalize = DataType.K;
        break;
    case "com.google.internal.met":
        normalize = DataType.w0;
        break;
    case "com.google.hydration":
        normalize = DataType.T;
        break;
    case "com.google.ovulation_test":
        normalize = d_2.h;
        break;
    case "com.google.power.summary":
        normalize = DataType.g0;
        break;
    case "com.google.location.track":
        normalize = DataType.I;
        break;
    case "com.google.step_count.cadence":
        normalize = DataType.A;
        break;
    case "com.google.power.sample":
        normalize = DataType.F;
        break;
    case "com.google.internal.momentary_stress_algorithm_windows":
        normalize = DataType.F0;
        break;
    case "com.google.blood_glucose":
        normalize = d_2.b;
        break;
    case "com.google.heart_rate.summary":
        normalize = DataType.e0;
        break;
    case "com.google.respiratory_rate":
        normalize = DataType.p0;
        break;
    case "com.google.height":
        normalize = DataType.P;
        break;
    case "com.google.calories.bmr":
        normalize = DataType.E;
        break;
    case "com.google.internal.goal":
        normalize = DataType.n0;
        break;
    case "com.google.location.sample":
        normalize = DataType.H;
        break;
    case "com.google.distance.delta":
        normalize = DataType.J;
        break;
    case "com.google.oxygen_saturation.summary":
        normalize = d_2.l;
        break;
    case "com.google.blood_pressure.summary":
        normalize = d_2.j;
        break;
    default:
        normalize = null;
        break;
}

        // Validate the data point against the known field ranges
        String s = null;
        // The labeled block lets each failure store its message in s and jump past all remaining
        // checks with break validation. s stays null when every check passes.
        validation: {
            if (normalize != null) {
                DataType dataType3 = point.u.u;
                // For each field of the data type, an unset field is an error unless its w is TRUE
                // or its name is in g7.j_2.f. A set field with format 1 is read through n0() and
                // one with format 2 as the float w; any other format skips the range checks.
                for (int i = 0; i < dataType3.v.size(); i++) {
                    String obj2 = ((g7.c_2) dataType3.v.get(i)).u;
                    if (!point.o0(i).v) {
                        if (!Boolean.TRUE.equals(((g7.c_2) dataType3.v.get(i)).w) && !g7.j_2.f.contains(obj2)) {
                            s = String.valueOf(obj2).concat(" not set");
                            break validation;
                        }
                    } else {
                        double d = ((g7.c_2) dataType3.v.get(i)).v;
                        double n02;
                        if (d == 1.0) {
                            n02 = point.o0(i).n0();
                        } else if (d == 2.0) {
                            final g_2 o0 = point.o0(i);
                            Preconditions.checkState(o0.u == 2, "Value is not in float format");
                            n02 = o0.w;
                        }
                        else {
                            continue;
                        }

                        // Two range checks follow. First the raw value is tested against
                        // g7.j_2.g.b, keyed by field name. Then a per-nanosecond rate is tested
                        // against the map stored under the data type's name.
                        g7.j_2 additionaldatatyperanges = g7.j_2.g;

                        i_2 fieldRange;
                        fieldRange = (i_2) additionaldatatyperanges.b.get(obj2);
                        if (fieldRange != null) {
                            if (!(n02 >= fieldRange.a && n02 <= fieldRange.b)) {
                                s = "Field out of range";
                                break validation;
                            }
                        }

                        Map map = (Map) additionaldatatyperanges.a.get(dataType3.u);
                        fieldRange = map != null ? (i_2) map.get(obj2) : null;
                        if (fieldRange != null) {
                            final TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
                            // n is the point's duration in ns, because convert with the same unit
                            // is the identity. Example: a value of 300 over 60 s gives n =
                            // 60,000,000,000 and a rate of 5e-9, which must lie within a..b. A
                            // nonzero value over a zero duration falls through to the out-of-range
                            // error.
                            final long n = nanoseconds.convert(point.v, nanoseconds) - nanoseconds.convert(point.w, nanoseconds);
                            if (n == 0L) {
                                // A zero value over an empty interval ends the check as valid
                                if (n02 == 0.0) {
                                    break validation;
                                }
                            } else {
                                final double n3 = n02 / n;
                                if (n3 >= fieldRange.a && n3 <= fieldRange.b) {
                                    continue;
                                }
                            }
                            s = "DataPoint out of range";
                            break validation;
                        }
                    }
                }
                // Applies only to activity segment points: their activity field must be set, and
                // the type it indexes must not have its u in r0_2.y. An index outside 0 to
                // typeList.x - 1 counts as UNKNOWN.
                if ("com.google.activity.segment".equals(point.u.u.u)) {
                    final g_2 n4 = point.n0(g7.c_2.x);
                    if (n4 == null) {
                        s = "activity is not set";
                        break validation;
                    }
                    int n02 = n4.n0();
                    r0_2 activityType1 = r0_2.UNKNOWN;
                    if (n02 >= 0) {
                        m0_2 typeList = r0_2.x;
                        if (n02 < typeList.x) {
                            activityType1 = (r0_2) typeList.get(n02);
                        }
                    }
                    if (r0_2.y.contains(activityType1.u)) {
                        s = "Sleep types are not a valid activity for com.google.activity.segment";
                        break validation;
                    }
                }
            }
        }

        // Any validation message is logged together with the point and then thrown, so nothing is
        // submitted.
        if (s != null) {
            Log.w("Fitness", "Invalid data point: " + point);
            throw new IllegalArgumentException(s);
        }

        // After adding the point, records its source in dataSet.x without duplicates, using
        // point.y when it is set and point.u otherwise.
        dataSet.w.add(point);
        g7.a_2 dataSource = point.y;
        if (dataSource == null) {
            dataSource = point.u;
        }
        if (dataSource != null && !dataSet.x.contains(dataSource)) {
            dataSet.x.add(dataSource);
        }

        // Build the session insert request
        h7.a_2.a_3 builder = new h7.a_2.a_3();
        builder.a = sessionInfo;
        g7.a_2 setSource = dataSet.v;
        // Registers the single data set and its source. A set whose source is already in builder.d
        // throws, and an empty set fails the next check.
        if (builder.d.contains(setSource)) {
            throw new IllegalStateException(String.format("Data set for this data source %s is already added.", setSource));
        }
        Preconditions.checkArgument(!Collections.unmodifiableList(dataSet.w).isEmpty(), "No data points specified in the input data set.");
        builder.d.add(setSource);
        builder.b.add(dataSet);
        Preconditions.checkState(builder.a != null, "Must specify a valid session.");
        f_2 builtSession = builder.a;
        TimeUnit millis = TimeUnit.MILLISECONDS;
        // convert between identical units returns the value unchanged, so this rejects a session
        // whose end time is 0.
        Preconditions.checkState(millis.convert(builtSession.v, millis) != 0L, "Must specify a valid end time, cannot insert a continuing session.");

        // Every point from the added data sets, followed by every point in builder.c, is passed to
        // builder.b and then builder.a, in that order.
        Iterator iterator = builder.b.iterator();
        while (iterator.hasNext()) {
            for (Iterator iterator1 = Collections.unmodifiableList(((DataSet) iterator.next()).w).iterator(); iterator1.hasNext();) {
                DataPoint point1 = (DataPoint) iterator1.next();
                builder.b(point1);
                builder.a(point1);
            }
        }
        for (DataPoint point1 : (ArrayList<DataPoint>) builder.c) {
            builder.b(point1);
            builder.a(point1);
        }

        // The request combines the session, the data sets and the builder.c points; the last
        // argument is null.
        h7.a_2 sessionRequest = new h7.a_2(builder.a, (List) builder.b, (List) builder.c, (d0_2) null);

        // The account returned by b0.c_2.e must be non-null; otherwise checkNotNull throws
        // NullPointerException before any request is made.
        final GoogleSignInAccount lastAccount = b0.c_2.e(this);
        Preconditions.checkNotNull(lastAccount);
        c0_2 client = new f7.c_2(this, new f7.e(this, lastAccount)).h;

        t7.c0_2 insertSessionRequest = new t7.c0_2(client, sessionRequest);
        // The request is queued on the client with b.c(0, ...). Its completion feeds the
        // TaskCompletionSource whose task gets the success listener on the main-thread executor
        // and a separate failure listener.
        client.b.c(0, insertSessionRequest);

        jb.b_2 resultListener = new jb.b_2();
        com.google.android.gms.tasks.TaskCompletionSource setTaskSource = new com.google.android.gms.tasks.TaskCompletionSource<>();
        insertSessionRequest.b(new e0_2(insertSessionRequest, setTaskSource, resultListener));
        com.google.android.gms.tasks.Task task = setTaskSource.getTask();

        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new android.support.v4.media.c_2());
        task.addOnFailureListener(new h_2());

    }
    // Required by BMIFragment.OnFragmentInteractionListener; nothing on this screen reacts to a
    // unit change.
    @Override
    public final void onUnitChanged() {

    }

    // Copies the base context's current configuration into the override but keeps the override's
    // own uiMode, so uiMode is the only value the override contributes. A null override goes to
    // super unchanged.
    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // A stored language longer than two characters is cut to its first two, e.g. "en_US"
        // becomes "en". An empty value, or one of one or two characters, falls back to the device
        // default language.
        String la = PreferenceHelper.getString(base, 0, "ST_LANGUAGE", "");
        if (!la.isEmpty() && la.length() > 2)
            la = (la.substring(0, 2));
        else
            la = (Locale.getDefault().getLanguage());
        super.attachBaseContext(LocaleHelper.setLocale(base, la));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the Fit permission request with code 999, started from onCreate or
        // onCheckedChanged. Success stores the sync flag, ticks the switch and inserts the
        // session; any other result clears both.
        if (requestCode == 999) {
            if (resultCode == Activity.RESULT_OK) {
                userPrefs.setSyncGoogleFit(true);
                mSWGoogleFit.setChecked(true);
                insertSession();
            } else {
                userPrefs.setSyncGoogleFit(false);
                mSWGoogleFit.setChecked(false);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        userPrefs.shouldShowAds();
        finish();
    }

    // Logs every toggle with its new state to Firebase Analytics. For the Fit switch, turning it
    // on sets skipNextAd and then either starts the permission request or inserts the session.
    // Turning it off only clears the stored flag.
    @OnCheckedChanged
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        //Check google fit sync
        Bundle params = new Bundle();
        params.putBoolean("Sync", isChecked);
        FirebaseAnalytics.getInstance(this).a(
                params,
                "change_sync_google_fit_scr_done");
        if (v.getId() == R.id.sw_google_fit) {
            if (isChecked) {
                AppOpenManager.getInstance().skipNextAd = true;
                f7.b_2.a_2 optsBuilder = new f7.b_2.a_2();
                optsBuilder.a(DataType.B);
                optsBuilder.a(DataType.D);
                f7.b_2 opts = new f7.b_2(optsBuilder);
                // When permissions are missing, the flag is stored as false here; it becomes true
                // only in onActivityResult after a successful request.
                if (!b0.c_2.g(b0.c_2.e(this), opts)) {
                    userPrefs.setSyncGoogleFit(false);
                    //Ask for login google
                    AppOpenManager.getInstance().skipNextAd = true;
                    b0.c_2.h(
                            this,
                            999,
                            b0.c_2.e(this),
                            opts);
                } else if (!userPrefs.prefs.getBoolean("SYNC_GOOGLE_FIT", false)) {
                    userPrefs.setSyncGoogleFit(true);
                    if (historyItem != null) insertSession();
                }
            } else userPrefs.setSyncGoogleFit(false);

        }
    }

    @OnClick
    public void onClick(View v) {
        // Shares a plain-text store link built from this app's package name through a chooser.
        // skipNextAd is set before leaving, and any exception from starting the chooser is only
        // printed.
        if (v.getId() == R.id.btn_share) {
            FirebaseAnalytics.getInstance(this).a(
                    new Bundle(),
                    "share_scr_done");
            AppOpenManager.getInstance().skipNextAd = true;
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView and ButterKnife.bind must come before any bound view is touched, and
        // userPrefs must be created before the switch and the other preferences are read.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_done);

        //Init view
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        userPrefs = new UserPrefs(this);

        //check Google Fit
        mSWGoogleFit.setChecked(
                userPrefs.prefs.getBoolean("SYNC_GOOGLE_FIT", false));
        //Get Data
        Bundle extras = getIntent().getExtras();
        // Without extras, the summary, the analytics event and the Fit sync are skipped, while the
        // sound, the rating dialog and the ad logic still run.
        if (extras != null) {

            workoutPlan = extras.getParcelable("PLAN_OBJECT");
            plan = extras.getParcelable("PLAN");
            historyItem = extras.getParcelable("HISTORY");

            //Logger event
            Bundle params = new Bundle();
            params.putInt("ProgramId", plan.id);
            params.putInt("DayIndex", historyItem.dayIndex);
            params.putInt("Duration", historyItem.getDuration());
            FirebaseAnalytics.getInstance(this).a(
                    params,
                    "scr_done");
            //Set result
            if (historyItem != null) {
                float calCount = historyItem.getCalories();
                // Formats with the default locale to one decimal, e.g. 12.345 becomes "12.3".
                String formattedCal = String.format("%.1f", calCount);
                txtCalCount.setText(formattedCal);
                txtCompleted.setText(workoutPlan.name + " Completed");
                txtExerciseCount.setText(new StringBuilder("")
                        .append(workoutPlan.exercises.size())
                        .toString());

                // Converts elapsed ms to minutes and seconds, e.g. start 0 and end 125000 gives
                // 125 s, shown as " 2:05" because %2d pads a single-digit minute with a space.
                int seconds = (int) ((historyItem.endTime - historyItem.startTime) / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                txtTimeCount.setText(String.format("%2d:%02d", minutes, seconds));
            }

            //Ask for sync google fit
            if (userPrefs.prefs.getBoolean("SYNC_GOOGLE_FIT", false)) {
                f7.b_2.a_2 optsBuilder = new f7.b_2.a_2();
                optsBuilder.a(DataType.B);
                optsBuilder.a(DataType.D);
                f7.b_2 opts = new f7.b_2(optsBuilder);
                if (!b0.c_2.g(b0.c_2.e(this), opts)) {
                    userPrefs.setSyncGoogleFit(false);
                    //Ask for login google
                    b0.c_2.h(this, 999, b0.c_2.e(this), opts);
                } else insertSession();
            }
        }
        //Play sound
        if (mediaPlayer != null) mediaPlayer.release();
        if (userPrefs.prefs.getBoolean("MUSIC_ON", true)) {
            mediaPlayer = MediaPlayer.create(this, R.raw.cheer);
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        //Show rate dialog
        if(!userPrefs.prefs.getBoolean("IS_RATED", false)
                && userPrefs.prefs.getBoolean("IS_SHOW_RATE", false)
                && userPrefs.prefs.getInt("OPEN_COUNT", 0) % 3 == 1){
            new DialogPreRating().show(getSupportFragmentManager(),"rate");
        }

        //Show ads native
        if (userPrefs.shouldShowAds() && userPrefs.isNativeAdEnabled()
                && RemoteConfig.getInstance().getBoolean("native_result")) {
            // Get the ads
            FitnessApplication application = ((FitnessApplication) getApplicationContext());
            ((t_2) application.helper.nativeAdLiveData).e(this, new NativeAdObserver(this));
        } else layoutAdNative.setVisibility(View.GONE);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the screen without the shouldShowAds call that back
        // makes.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Clearing the field after release keeps the player from being used again once the
        // activity is gone.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // onCreate sets only HIDE_NAVIGATION; each time focus returns, the immersive sticky flags
        // are added as well.
        if (hasFocus)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
