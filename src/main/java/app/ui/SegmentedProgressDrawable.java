/*
 * Draws a horizontal progress bar split into equal segments. The drawable level fills a red bar
 * over a silver track, and white ticks separate the segments. Per-segment fractions from the
 * values list are painted on top: the completed ones in red and the one at index valueCount in
 * orange. All geometry is recomputed from the current bounds on every draw, and the rectangle
 * lists are cleared and refilled each time.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class SegmentedProgressDrawable extends Drawable {
    public RectF currentRect;
    public Paint paint = null;
    public RectF progressRect = null;

    public int redColor = Color.parseColor("#E8271A");
    public int orangeColor = Color.parseColor("#FF5722");
    public int silverColor = Color.parseColor("#C0C0C0");
    public int whiteColor = Color.parseColor("#FFFFFF");
    public RectF remainderRect = null;
    /**
     * Cleared and refilled on each draw, so one list instance serves every frame.
     */
    public ArrayList tickRects = null;
    public ArrayList fillRects = null;
    public float width;
    public float height;
    /**
     * Each value times widthPerSegment gives that segment's pixel width; the list must hold at
     * least valueCount + 1 entries, because draw reads index valueCount.
     */
    public List<Float> values = null;
    public int segmentCount;
    public int valueCount;

    public SegmentedProgressDrawable(int segmentCount, int valueCount, List<Float> values) {
        this.segmentCount = segmentCount;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickRects = new ArrayList();
        fillRects = new ArrayList();

        this.values = values;
        this.valueCount = valueCount;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        width = bounds.width();
        height = bounds.height();

        // Example: level 5000 on a 1000 px bar gives 500 px of red progress.
        int levelToDraw = (int)(width * (float) getLevel() / 10000); // level can go [0, 10000]

        progressRect = new RectF(0, 0, levelToDraw, height);
        remainderRect = new RectF(levelToDraw, 0, width, height);

        // Ticks are 0.5% of the width, truncated to whole pixels, so bars narrower than 200 px get
        // zero-width ticks.
        int tickWidth = (int) (width / 200);
        int widthPerSegment = (int) (width / segmentCount - (int) (tickWidth*0.9));

        // Example: width 1000 with 4 segments gives tickWidth 5, widthPerSegment 250 - 4 = 246 and
        // accWidth 251, so ticks start at 246, 497 and 748.
        int accWidth = widthPerSegment + tickWidth;
        int xStartPos = widthPerSegment;

        tickRects.clear();
        fillRects.clear();

        // get the tick marks
        for(int i = 0; i < segmentCount - 1; i++) {
            tickRects.add(new RectF(xStartPos, 0, xStartPos + tickWidth, height));
            xStartPos += accWidth;
        }

        // get the fill segments
        for(int i = 0; i < valueCount; i++) {
            float segmentPercentage = this.values.get(i);
            if (segmentPercentage > 0) {
                // Segment i starts at i * accWidth, the left edge after i segment-plus-tick spans;
                // a fraction of zero or below adds no rectangle.
                xStartPos = i * accWidth;
                int segmentWidth = (int)(segmentPercentage * widthPerSegment);
                RectF fillSegment = new RectF(xStartPos, 0, xStartPos + segmentWidth, height);
                fillRects.add(fillSegment);
            }
        }

        // get the current segment
        float percent = this.values.get(valueCount);
        // The current segment is drawn every time; at a fraction of 0 it has zero width.
        xStartPos = valueCount * accWidth;
        int segmentWidth = (int)(percent * widthPerSegment);
        currentRect = new RectF(xStartPos, 0, xStartPos + segmentWidth, height);

        // Paint order sets layering: later rectangles cover earlier ones, so the segment fills and
        // the orange current segment sit above the level bar and the track.
        paint.setColor(redColor);
        canvas.drawRect(progressRect, paint);
        paint.setColor(silverColor);
        canvas.drawRect(remainderRect, paint);
        paint.setColor(whiteColor);
        for (Object rectF: tickRects){
            canvas.drawRect((RectF)rectF,paint);
        }
        paint.setColor(redColor);
        for (Object rectF: fillRects){
            canvas.drawRect((RectF)rectF,paint);
        }
        paint.setColor(orangeColor);
        canvas.drawRect(currentRect,paint);
    }

    @Override
    public final void setAlpha(int alpha) { }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) { }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
