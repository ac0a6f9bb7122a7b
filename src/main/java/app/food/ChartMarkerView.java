/*
 * Chart marker that, when a point is highlighted, shows that point's date and calorie count in a
 * text view and positions itself centered above the point. The superclass constructor inflates the
 * marker layout before field initializers run, so the text view lookup in the field declaration
 * finds its view. a() fills the text first and then hands the entry to the superclass.
 */
package app.food;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.talnotec.increase.height.heightincrease.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

@SuppressLint("ViewConstructor")
public final class ChartMarkerView extends q4.h_2 {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MMM", Locale.getDefault());
    public final TextView contentView = (TextView) findViewById(R.id.tvContent);
    public final DecimalFormat calorieFormat = new DecimalFormat("####");

    public ChartMarkerView(Context context) {
        super(context, R.layout.chart_marker_view);
        // Formatting in UTC matches the epoch-based day millis, so each day count prints as the
        // same calendar day whatever the device time zone is.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void a(r4.j_2 chartEntry, t4.c_2 highlight) {
        // The entry's x value is a day count since the epoch.
        Date entryDate = new Date(TimeUnit.DAYS.toMillis((long) chartEntry.b()));
        contentView.setText(String.format("%s eaten %s calories", dateFormat.format(entryDate), calorieFormat.format(chartEntry.a())));
        super.a(chartEntry, highlight);
    }

    @Override
    public z4.c_2 getOffset() {
        // The offset moves left by half the width and up by the full height, so a 100x40 marker
        // gets (-50, -40) and sits centered above the point.
        return new z4.c_2(-(getWidth() / 2), -getHeight());
    }
}
