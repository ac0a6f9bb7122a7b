// Stands in for com.prolificinteractive.materialcalendarview.DayViewFacade (material-calendarview 2.x, not served).
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {
    private boolean isDecorated;
    private Drawable backgroundDrawable;
    private final List<Object> spans = new ArrayList<>();

    DayViewFacade() {
    }

    public void setBackgroundDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        this.backgroundDrawable = drawable;
        isDecorated = true;
    }

    public void addSpan(Object span) {
        // Keeps the span object itself, where the library wraps each in a DayViewFacade.Span.
        spans.add(span);
        isDecorated = true;
    }

    boolean isDecorated() {
        return isDecorated;
    }

    Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    List<Object> getSpans() {
        return spans;
    }
}
