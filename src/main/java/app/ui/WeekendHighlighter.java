package app.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public final class WeekendHighlighter implements ld.i_2 {
    /**
     * In #AARRGGBB the leading 0x22 is alpha, about 13% opacity, so the stripe tints the day
     * without hiding it.
     */
    public static final int STRIPE_COLOR = Color.parseColor("#228BC34A");
    public final ColorDrawable stripeDrawable = new ColorDrawable(STRIPE_COLOR);

    @Override
    public final boolean b(ld.b_2 calendarDay) {
        kf.c_2 dayOfWeek = calendarDay.u.G();
        return dayOfWeek == kf.c_2.SATURDAY || dayOfWeek == kf.c_2.SUNDAY;
    }

    /**
     * Every matched day shares this one drawable instance.
     */
    @Override
    public final void a(ld.j_2 dayViewFacade) {
        ColorDrawable colorDrawable = this.stripeDrawable;
        if (colorDrawable == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        dayViewFacade.b = colorDrawable;
        dayViewFacade.a = true;
    }
}
