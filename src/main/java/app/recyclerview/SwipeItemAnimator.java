/*
 * Translates a target item's view in step with a dragged item. Each g call measures how far the
 * dragged view has moved from startX and startY as a fraction of the target's full size. It turns
 * that into a progress from 0 to 1 using the orientation and the two positions, smooths it against
 * lastProgress, and passes it to applyProgress. applyProgress translates the target by that
 * fraction of the dragged item's size from settings.
 */
package app.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.util.RecyclerViewUtils;
import o0.c1;
import o0.d1_2;
import o0.h0_2;

public final class SwipeItemAnimator extends BaseDragDecoration {
    public static final d1_2 DUMMY_LISTENER = new d1_2() {
        @Override
        public final void b(View view) {
        }

        @Override
        public final void d(View view) {
            h0_2.a(view).d(null);
            view.setTranslationX(0.0F);
            view.setTranslationY(0.0F);
        }

        @Override
        public final void e() {
        }
    };
    public int startX;
    public int startY;
    public final Rect swipeMargins = new Rect();
    public final Rect itemPadding = new Rect();
    public final Rect decorationInsets = new Rect();
    public RecyclerView.b0_2 selectedHolder;
    public boolean skipNextUpdate;
    /**
     * The progress applied on the previous g call, used as the base for smoothing.
     */
    public float lastProgress;
    public DragItemInfo settings;
    public boolean isDismissing;
    public Interpolator interpolator;

    public SwipeItemAnimator(RecyclerView recyclerView, RecyclerView.b0_2 movedHolder, DragItemInfo settings) {
        super(recyclerView, movedHolder);
        this.settings = settings;

        // Item decoration offsets of the dragged view
        View targetItem = draggedHolder.u;
        decorationInsets.left = RecyclerView.m_2.E(targetItem);
        decorationInsets.right = RecyclerView.m_2.L(targetItem);
        decorationInsets.top = RecyclerView.m_2.N(targetItem);
        decorationInsets.bottom = RecyclerView.m_2.w(targetItem);
    }

    public final void applyProgress(RecyclerView.b0_2 fromHolder, RecyclerView.b0_2 toHolder, float progress) {
        View target = toHolder.u;
        int currentPosition = fromHolder.t();
        int targetPosition = toHolder.t();
        final DragItemInfo settings = this.settings;
        // This itemPadding is settings.margins, not the field of the same name; the size here is
        // the dragged item's, taken from settings plus its decoration insets.
        final Rect itemPadding = settings.margins;
        Rect decor = decorationInsets;
        int height = settings.height + itemPadding.top + itemPadding.bottom + decor.top + decor.bottom;
        int width = settings.width + itemPadding.left + itemPadding.right + decor.left + decor.right;
        if (interpolator != null) {
            progress = interpolator.getInterpolation(progress);
        }
        // 0: horizontal, 1: vertical
        final int orientation = RecyclerViewUtils.getOrientation(recyclerView);
        switch (orientation) {
            case 0: {
                if (currentPosition <= targetPosition) {
                    // When currentPosition is at or before targetPosition, progress 0..1 becomes
                    // -1..0, so the target moves toward negative offsets: 0.56 with a total width
                    // of 100 gives -44.
                    progress -= 1;
                }
                float offset = progress * width;
                target.setTranslationX(offset);
                break;
            }
            case 1: {
                if (currentPosition <= targetPosition) {
                    progress -= 1;
                }
                float offset = progress * height;
                target.setTranslationY(offset);
                break;
            }
        }
    }

    public final void setSelectedHolder(RecyclerView.b0_2 newHolder) {
        RecyclerView.b0_2 holder = selectedHolder;
        if (holder == newHolder) return;

        if (holder != null) {
            c1 anim = h0_2.a(holder.u);
            anim.b();
            anim.c(10);
            anim.f(0);
            anim.g(0);
            anim.d(DUMMY_LISTENER);
            anim.e();
        }
        selectedHolder = newHolder;
        if (newHolder != null) {
            h0_2.a(newHolder.u).b();
        }
        // The first g on the new target then uses raw progress, without blending from the old
        // target's value.
        skipNextUpdate = true;
    }

    @Override
    public final void g(Canvas canvas, RecyclerView recyclerview) {
        final RecyclerView.b0_2 from = draggedHolder;
        final RecyclerView.b0_2 to = selectedHolder;
        if (from == null || to == null) return;

        // g does nothing unless the dragged holder's y matches settings.itemId.
        if (from.y != settings.itemId) {
            return;
        }

        final View target = to.u;

        int currentPosition = from.t();
        int targetPosition = to.t();

        // Item decoration offsets of the target view
        Rect margins = this.swipeMargins;
        margins.left = RecyclerView.m_2.E(target);
        margins.right = RecyclerView.m_2.L(target);
        margins.top = RecyclerView.m_2.N(target);
        margins.bottom = RecyclerView.m_2.w(target);
        Rect padding = itemPadding;
        RecyclerViewUtils.getLayoutMargins(target, padding);

        int height = target.getHeight() + padding.top + padding.bottom + margins.top + margins.bottom;
        int width = target.getWidth() + padding.left + padding.right + margins.left + margins.right;

        float progress;
        float orientedDelta = from.u.getLeft() - startX;
        // A zero size gives 0 instead of dividing, which in float arithmetic would give Infinity
        // or NaN.
        progress = (width != 0) ? orientedDelta / width : 0;

        float orientedDelta2 = from.u.getTop() - startY;
        float progress2 = (height != 0) ? orientedDelta2 / height : 0;

        // 1: vertical, 0: horizontal
        final int orientation = RecyclerViewUtils.getOrientation(recyclerView);
        switch (orientation) {
            case 1: {
                // The vertical fraction replaces the horizontal one. With height 200 and the top
                // 50 past startY, progress2 is 0.25; it is kept as is when currentPosition is
                // greater, and otherwise becomes 1.25 before being clipped to 1.
                if (currentPosition > targetPosition) progress = progress2;
                else progress = 1 + progress2;
                break;
            }
            case 0: {
                // With width 100 and the left edge 30 before startX, progress is -0.3, and it
                // becomes 0.7 when currentPosition is at or before targetPosition.
                if (currentPosition <= targetPosition) progress += 1;
                break;
            }
            default:
                progress = 0;
        }

        // Clip into allowed bounds
        progress = Math.min(Math.max(progress, 0), 1);

        // Skip jumping animation of the new target
        if (skipNextUpdate) {
            skipNextUpdate = false;
        } else {
            // Stabilize the animation
            float previous = lastProgress;
            // Blends 70% of the old value with 30% of the new: with lastProgress 0.5 and a raw
            // value of 0.7, the blend is 0.56.
            float interpolated = (previous * 0.7f) + (0.3f * progress);
            // Use the raw value if it's with the animation's margin
            progress = (Math.abs(interpolated - progress) < 0.01f) ? progress : interpolated;
        }
        lastProgress = progress;
        applyProgress(from, to, progress);
    }


}
