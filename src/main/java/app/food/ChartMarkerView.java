package app.food;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.talnotec.increase.height.heightincrease.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@SuppressLint("ViewConstructor")
public final class ChartMarkerView extends MarkerView {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MMM", Locale.getDefault());
    public final TextView contentView = (TextView) findViewById(R.id.tvContent);
    /**
     * The pattern has no decimals or grouping, so 1234.6 is shown as "1235".
     */
    public final DecimalFormat calorieFormat = new DecimalFormat("####");

    public ChartMarkerView(Context context) {
        super(context, R.layout.chart_marker_view);
    }

    @Override
    public final void refreshContent(Entry chartEntry, Highlight highlight) {
        // The entry's x value is a day count since the epoch.
        Date entryDate = new Date(TimeUnit.DAYS.toMillis((long) chartEntry.getX()));
        contentView.setText(String.format("%s eaten %s calories", dateFormat.format(entryDate), calorieFormat.format(chartEntry.getY())));
        super.refreshContent(chartEntry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
