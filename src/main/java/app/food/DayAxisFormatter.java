package app.food;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class DayAxisFormatter extends s4.c_2 {
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat dayFormat;

    // The axis value is a day count; the month is shown only on the first day of a month
    @Override
    public final String a(float value) {
        // The value counts whole days: 1 becomes 86,400,000 ms, and any fraction is dropped by the
        // long cast.
        long timestampMillis = TimeUnit.DAYS.toMillis((long) value);
        Date date = new Date(timestampMillis);
        String dateString = dateFormat.format(date);
        // A two-digit day contains "01" only on the 1st, e.g. "01/Mar" versus plain "15".
        return dateString.contains("01") ? dateString : dayFormat.format(date);
    }

    public DayAxisFormatter() {
        this.dateFormat = new SimpleDateFormat("dd/MMM", Locale.getDefault());
        this.dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.dayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}
