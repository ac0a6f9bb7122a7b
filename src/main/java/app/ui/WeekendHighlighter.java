/*
 * Calendar decorator that gives every Saturday and Sunday cell the same colored background, using
 * one ColorDrawable shared by all decorated days.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import org.threeten.bp.DayOfWeek;

public final class WeekendHighlighter implements DayViewDecorator {
    public static final int STRIPE_COLOR = Color.parseColor("#228BC34A");
    public final ColorDrawable stripeDrawable = new ColorDrawable(STRIPE_COLOR);

    @Override
    public final boolean shouldDecorate(CalendarDay calendarDay) {
        // DayOfWeek here comes from the threeten backport, so weekends are fixed to Saturday and
        // Sunday whatever the locale.
        DayOfWeek dayOfWeek = calendarDay.getDate().getDayOfWeek();
        return dayOfWeek == DayOfWeek.SATURDAY || dayOfWeek == DayOfWeek.SUNDAY;
    }

    @Override
    public final void decorate(DayViewFacade dayViewFacade) {
        ColorDrawable colorDrawable = this.stripeDrawable;
        if (colorDrawable == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        dayViewFacade.setBackgroundDrawable(colorDrawable);
    }
}
