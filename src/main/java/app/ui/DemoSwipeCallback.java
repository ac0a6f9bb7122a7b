/*
 * Drives drag-to-reorder and swipe-to-dismiss for a RecyclerView list, passing each finished move
 * or swipe to the adapter by adapter position. While a row is dragged, onChildDraw lifts it above
 * its siblings and stores its old elevation in a view tag. clearView runs when the interaction
 * ends; it reads that tag back and restores elevation, position and opacity. It then tells view
 * holders that implement ViewHolderSwipeActions to clear their swipe state. That tag is the only
 * state the two methods share.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.common.adapter.DemoAdapter;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

public final class DemoSwipeCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {
    /**
     * Receives onItemMove and onItemDismiss; every position passed to it is an adapter position
     * taken from a view holder.
     */
    public final ItemTouchAdapter adapter;

    public DemoSwipeCallback(DemoAdapter demoAdapter) {
        adapter = demoAdapter;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        // The tag holds a Float only if onChildDraw lifted this view during a drag; after a swipe
        // it is absent and elevation is left as it is.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = (Float) tag;
            WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = new WeakHashMap<>();
            ViewCompat.setElevation(view, floatValue);
        }
        // Clearing the tag lets the next drag save a fresh elevation instead of skipping the lift.
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        // Undoes the fading applied while swiping.
        viewHolder.itemView.setAlpha(1.0f);
        if (viewHolder instanceof ViewHolderSwipeActions) {
            ((ViewHolderSwipeActions) viewHolder).onSwipeClear();
        }
    }

    @Override
    public final void onChildDraw(android.graphics.Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Action state 1 is swiping; every other state, including dragging, moves the row on both
        // axes.
        if (actionState == 1) {
            // Fade the item out as it is swiped away
            float alpha = 1.0f - (Math.abs(dX) / ((float) viewHolder.itemView.getWidth()));
            // Example: on a 400 px row, a dX of -100 gives alpha 1 - 100/400 = 0.75, and a
            // full-width swipe reaches 0.
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            View view = viewHolder.itemView;
            // Only the first frame of an active drag enters this block, because afterwards the tag
            // is set; it captures the resting elevation before changing it.
            if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = new WeakHashMap<>();
                Float previousElevation = Float.valueOf(ViewCompat.getElevation(view));
                int childCount = recyclerView.getChildCount();
                float maxElevation = 0.0f;
                // Example: if the other children sit at elevations 2 and 4, the dragged row is
                // raised to 5.
                for (int index = 0; index < childCount; index++) {
                    View childAt = recyclerView.getChildAt(index);
                    if (childAt != view) {
                        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap2 = new WeakHashMap<>();
                        float elevation = ViewCompat.getElevation(childAt);
                        if (elevation > maxElevation) {
                            maxElevation = elevation;
                        }
                    }
                }
                // Lift the dragged item above all other children
                ViewCompat.setElevation(view, maxElevation + 1.0f);
                // Saved so that clearView can put the original elevation back.
                view.setTag(R.id.item_touch_helper_previous_elevation, previousElevation);
            }
            view.setTranslationX(dX);
            view.setTranslationY(dY);
        }
    }

    /** Rows move up and down by drag and leave by a swipe to either side. */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press never starts a drag, so reordering begins only when a drag is started
        // through ItemTouchHelper directly.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper that the move was applied, so it keeps tracking the
        // row at its new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // A swipe to either side is handled the same way; the direction is ignored.
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
