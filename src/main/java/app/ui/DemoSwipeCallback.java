package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.common.adapter.DemoAdapter;

import java.util.WeakHashMap;

import o0.c1;
import o0.h0_2;

public final class DemoSwipeCallback extends androidx.recyclerview.widget.m_2.d_2 {
    public final ItemTouchAdapter adapter;

    public DemoSwipeCallback(DemoAdapter demoAdapter) {
        adapter = demoAdapter;
    }

    /**
     * Restores the elevation saved in the tag, then clears the tag so the next drag saves it
     * again. Translation and alpha return to 0 and 1.
     */
    @Override
    public final void a(RecyclerView.b0_2 viewHolder) {
        View view = viewHolder.u;
        // The tag is a Float only if c saved it during a drag.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = (Float) tag;
            WeakHashMap<View, c1> weakHashMap = h0_2.a;
            h0_2.i_2.s(view, floatValue);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        viewHolder.u.setAlpha(1.0f);
        if (viewHolder instanceof ViewHolderSwipeActions) {
            ((ViewHolderSwipeActions) viewHolder).onSwipeClear();
        }
    }

    @Override
    public final void c(RecyclerView recyclerView, RecyclerView.b0_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == 1) {
            // Fade the item out as it is swiped away
            float alpha = 1.0f - (Math.abs(dX) / ((float) viewHolder.u.getWidth()));
            viewHolder.u.setAlpha(alpha);
            viewHolder.u.setTranslationX(dX);
        } else {
            View view = viewHolder.u;
            // The tag is null only on the first active frame, so the original elevation is saved
            // once and not overwritten by the raised value.
            if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                WeakHashMap<View, c1> weakHashMap = h0_2.a;
                Float previousElevation = Float.valueOf(h0_2.i_2.i(view));
                int childCount = recyclerView.getChildCount();
                float maxElevation = 0.0f;
                // Every other child is checked. With none, maxElevation stays 0 and the item is
                // raised to 1.
                for (int index = 0; index < childCount; index++) {
                    View childAt = recyclerView.getChildAt(index);
                    if (childAt != view) {
                        WeakHashMap<View, c1> weakHashMap2 = h0_2.a;
                        float elevation = h0_2.i_2.i(childAt);
                        if (elevation > maxElevation) {
                            maxElevation = elevation;
                        }
                    }
                }
                // Lift the dragged item above all other children
                h0_2.i_2.s(view, maxElevation + 1.0f);
                view.setTag(R.id.item_touch_helper_previous_elevation, previousElevation);
            }
            view.setTranslationX(dX);
            view.setTranslationY(dY);
        }
    }
}
