/*
 * Displays a preference row in its own layout with a title, a summary and an optional image card.
 * Each bind copies the title and summary into their views and then branches on showImage. When it
 * is true, the image is shown, imageUri is loaded into it if set, card clicks go to
 * itemClickHandler and the pulse animation starts. When it is false, the image is hidden and the
 * handler is dropped.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talnotec.increase.height.heightincrease.R;

import listeners.ItemClickHandler;

public class CustomPreference extends Preference {
    /**
     * Cleared whenever a bind runs with showImage false, so it must be set again after showImage
     * is turned back on.
     */
    public ItemClickHandler itemClickHandler;
    public boolean showImage = false;
    public Uri imageUri;
    public final Animation pulseAnimation;

    public CustomPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(2131558490);
        // Loaded once per preference and reused by every bind.
        pulseAnimation = AnimationUtils.loadAnimation(context, 2130772022);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        TextView tvTitle = (TextView) holder.findViewById(R.id.title);
        TextView tvSummary = (TextView) holder.findViewById(R.id.summary);
        ImageView imageView = (ImageView) holder.findViewById(R.id.imageView);
        ImageView pulse = (ImageView) holder.findViewById(R.id.pulse);
        View imageCard = holder.findViewById(R.id.imageCard);
        tvTitle.setText(getTitle());
        tvSummary.setText(getSummary());
        if (showImage) {
            imageView.setVisibility(View.VISIBLE);
            if (imageUri != null) {
                Glide.with(getContext()).load(imageUri).apply(new RequestOptions()).into(imageView);
            }
            // The handler is read when the click happens, not when the listener is set, so a
            // handler assigned after binding still receives clicks.
            imageCard.setOnClickListener(v -> {
                if (itemClickHandler != null)
                    itemClickHandler.onItemClick();
            });
            pulse.startAnimation(pulseAnimation);
        } else {
            imageView.setVisibility(View.INVISIBLE);
            this.itemClickHandler = null;
        }
    }

}
