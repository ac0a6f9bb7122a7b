/*
 * Draws a circle of radius 20 under each line the span covers, centred between left and right and
 * placed 20 units below the line's bottom. A highlightColor of 0 keeps the paint's own color, and
 * the original color is restored afterwards.
 */
package app.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public final class CircleBackgroundSpan implements LineBackgroundSpan {
    public final int highlightColor;

    public CircleBackgroundSpan(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {
        int color = paint.getColor();
        if (highlightColor != 0) {
            paint.setColor(highlightColor);
        }
        canvas.drawCircle((left + right) / 2, bottom + 20.0f, 20.0f, paint);
        paint.setColor(color);
    }
}
