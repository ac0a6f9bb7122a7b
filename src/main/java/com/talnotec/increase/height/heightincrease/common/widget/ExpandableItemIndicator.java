/*
 * A FrameLayout that fills itself with the indicator layout when constructed and leaves its
 * inflated children out of saved and restored view state.
 */
package com.talnotec.increase.height.heightincrease.common.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

public class ExpandableItemIndicator extends FrameLayout {
    public ExpandableItemIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached as children of this view, so this runs only after the FrameLayout
        // constructor.
        new IndicatorInflater().inflateLayout(context, this);
    }

    public abstract static class IndicatorBase {
    }

    @Override
    public final void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Only this view's own state is frozen, and the inflated children's state is not written
        // to the container.
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    public final void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }
}
