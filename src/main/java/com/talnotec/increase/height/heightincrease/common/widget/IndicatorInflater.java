/*
 * Inflates the indicator layout into a given ExpandableItemIndicator and attaches the result as
 * its children; the indicator's constructor calls this once.
 */
package com.talnotec.increase.height.heightincrease.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;

import com.talnotec.increase.height.heightincrease.R;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public final class IndicatorInflater extends ExpandableItemIndicator.IndicatorBase {
    public final void inflateLayout(Context context, ExpandableItemIndicator item) {
        // With a root and attach set to true, inflate returns item itself, so the image view is
        // looked up among item's children.
        AppCompatImageView iv = (AppCompatImageView) LayoutInflater.from(context)
            .inflate(R.layout.widget_expandable_item_indicator, item, true)
            .findViewById(R.id.image_view);
    }
}
