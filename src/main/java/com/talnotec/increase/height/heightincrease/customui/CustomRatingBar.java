/*
 * A horizontal row of star ImageViews that shows a rating in half-star units and lets touches
 * change it. The constructor reads styled attributes and builds max star views. onMeasure and
 * onLayout place the stars left to right with a fixed gap, and refreshStars picks a full, half or
 * empty drawable for each one. On a touch, the x position is mapped to a half-star count and
 * clamped; when the value changes, the attached pre-rating dialog is updated before the stars are
 * redrawn.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talnotec.increase.height.heightincrease.R;

import java.util.ArrayList;

public class CustomRatingBar extends ViewGroup {

    /**
     * The last rating handled, in half-star units; new touches are compared against it so work
     * happens only on a change.
     */
    public float lastRating;
    public ArrayList starViews;
    public int emptyResId;
    public int fullResId;
    public int halfResId;
    public int starWidth;
    public int starHeight;
    /**
     * When true, an odd half-star count shows no half star, so the partial star is drawn empty.
     */
    public boolean step;
    public int padding;
    public int max;
    public float minStar;
    /**
     * The current rating in half-star units, so 7 means three and a half stars.
     */
    public float stars;
    public final Context context;
    public OnStarChangeListener onStarChangeListener;
    public boolean canChange;

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.step = false;
        this.starViews = new ArrayList();
        this.context = context;
        // Attributes are read by styleable index, and each call's second argument is the default
        // used when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar);
        this.max = a.getInteger(5, 5);
        this.padding = (int)a.getDimension(7, 10.0F);
        this.starWidth = (int)a.getDimension(9, 40.0F);
        this.starHeight = (int)a.getDimension(8, 40.0F);
        this.minStar = a.getFloat(6, 0.0F);
        // The rating attribute is in whole stars and is doubled into half-star units.
        this.stars = a.getFloat(1, 0.0F) * 2.0F;
        this.emptyResId = a.getResourceId(2, R.drawable.ic_ratingbar_staroff);
        this.halfResId = a.getResourceId(4, R.drawable.ic_half_rating_star);
        this.fullResId = a.getResourceId(3, R.drawable.ic_ratingbar_staron);
        this.canChange = a.getBoolean(0, true);

        for(int i = 0; i < this.max; ++i) {
            ImageView star = new ImageView(this.context);
            // Every star starts with this fixed drawable rather than emptyResId; the configured
            // images appear once refreshStars runs.
            star.setImageResource(R.drawable.ic_ratingbar_staroff);
            LayoutParams params = this.generateDefaultLayoutParams();
            params.width = this.starWidth;
            params.height = this.starHeight;
            star.setLayoutParams(params);
            this.addView(star);
            this.starViews.add(star);
        }

        a.recycle();
    }

    public final void refreshStars() {
        // minStar is in whole stars, so it is doubled before comparing with the half-star count.
        if (this.stars < this.minStar * 2.0F) {
            this.stars = this.minStar * 2.0F;
        }

        int starsCount = (int)this.stars;
        int i;
        // An even count gives only full and empty stars. With max 5 and stars 7, the odd branch
        // draws three full stars, a half fourth star (empty when step is set) and an empty fifth.
        if (starsCount % 2 == 0) {
            for(i = 0; i < this.max; ++i) {
                if (i < starsCount / 2) {
                    this.setFullView((ImageView)this.starViews.get(i));
                } else {
                    this.setEmptyView((ImageView)this.starViews.get(i));
                }
            }
        } else {
            for(i = 0; i < this.max; ++i) {
                if (i < starsCount / 2) {
                    this.setFullView((ImageView)this.starViews.get(i));
                } else if (i == starsCount / 2 && !this.step) {
                    this.setHalfView((ImageView)this.starViews.get(i));
                } else {
                    this.setEmptyView((ImageView)this.starViews.get(i));
                }
            }
        }

    }

    public void setFullView(ImageView imageView) {
        imageView.setImageResource(this.fullResId);
    }

    public void setHalfView(ImageView imageView) {
        imageView.setImageResource(this.halfResId);
    }

    public void setEmptyView(ImageView imageView) {
        imageView.setImageResource(this.emptyResId);
    }

    @Override
    public final void onLayout(boolean b, int i, int i1, int i2, int i3) {
        // Children sit in one row from the top left, each at its measured size and followed by a
        // padding gap; layout param margins are not applied.
        int left = 0;
        int top = 0;
        int count = this.getChildCount();

        for(int i4 = 0; i4 < count; ++i4) {
            View view = this.getChildAt(i4);
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            int right = left + w;
            int bottom = top + h;
            view.layout(left, top, right, bottom);
            left += w + this.padding;
        }

    }

    @Override
    public final void onMeasure(int i, int i1) {
        // Width is the sum of child widths plus one gap between each pair, so five 40 px stars
        // with padding 10 measure 240. Height is the last child's height, and neither value is
        // resolved against the measure specs.
        int width = 0;
        int height = 0;
        this.measureChildren(i, i1);
        int count = this.getChildCount();

        for(int i2 = 0; i2 < count; ++i2) {
            View v = this.getChildAt(i2);
            int w = v.getMeasuredWidth();
            int h = v.getMeasuredHeight();
            width += w;
            height = h;
            if (i2 != count - 1) {
                width += this.padding;
            }
        }

        this.setMeasuredDimension(width, height);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(this.getContext(), attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Down (0) and move (2) update the rating and then fall through to default, so every
            // action returns true unless canChange is false on a down or move.
            case 0:
            case 2:
                if (!this.canChange) {
                    return false;
                }
                float x = event.getX();
                // With width 240 and max 5, each half-star slot is 240 / 5 / 2 = 24 px, so x = 50
                // gives 50 / 24 = 2, plus one, which is 3 half units.
                int width = this.getWidth();
                // Touch position is mapped to half-star steps (integer division of the star width)
                int i = (int)(x / (width / this.max / 2)) + 1;
                float rating;
                // The count is capped at max * 2 half units; the minStar floor applies only when
                // the count is within that cap.
                if (i > this.max * 2) {
                    rating = this.max * 2;
                } else {
                    rating = i;
                    if (rating < this.minStar * 2.0F) {
                        rating = this.minStar * 2.0F;
                    }
                }

                this.stars = rating;
                // Only a changed value updates the dialog and redraws, so moves within one slot do
                // nothing more.
                if (this.lastRating != rating) {
                    this.lastRating = rating;
                    // The listener must be a PreRatingListener, since any other type throws
                    // ClassCastException at the cast below.
                    if (this.onStarChangeListener != null) {
                        // Updates the pre-rating dialog for the selected number of stars
                        PreRatingListener listener = (PreRatingListener) this.onStarChangeListener;
                        // Half units are truncated to whole stars, so 7 becomes 3; counts 0 to 2
                        // reach the default unhappy text and image.
                        int starCount = (int)(rating / 2.0F);
                        DialogPreRating dialog = listener.dialog;
                        dialog.rating = starCount;
                        int imageResId;
                        switch (starCount) {
                            case 3:
                                dialog.mPreRateTitle.setText(dialog.getString(R.string.txt_pre_rate_title_unhappy));
                                dialog.mPreRateFeedback.setText(dialog.getString(R.string.txt_feedback_unhappy));
                                imageResId = R.drawable.rate_three;
                                break;
                            case 4:
                                dialog.mPreRateTitle.setText(dialog.getString(R.string.txt_pre_rate_title_happy));
                                dialog.mPreRateFeedback.setText(dialog.getString(R.string.txt_some_feedback));
                                imageResId = R.drawable.rate_four;
                                break;
                            case 5:
                                dialog.mPreRateTitle.setText(dialog.getString(R.string.txt_pre_rate_title_happy));
                                dialog.mPreRateFeedback.setText(dialog.getString(R.string.txt_some_feedback));
                                imageResId = R.drawable.rate_five;
                                break;
                            default:
                                dialog.mPreRateTitle.setText(dialog.getString(R.string.txt_pre_rate_title_unhappy));
                                dialog.mPreRateFeedback.setText(dialog.getString(R.string.txt_feedback_unhappy));
                                imageResId = R.drawable.rate_unhappy;
                                break;
                        }
                        dialog.imgRating.setImageResource(imageResId);
                    }

                    this.refreshStars();
                }
            default:
                return true;
        }
    }

    public interface OnStarChangeListener {
    }

    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
    }

    public int getStarHeight() {
        return this.starHeight;
    }

    public int getStarWidth() {
        return this.starWidth;
    }

    /**
     * Only the field changes, and existing star views keep the size set in the constructor.
     */
    public void setStarWidth(int starWidth) {
        this.starWidth = starWidth;
    }

    public void setStarHeight(int starHeight) {
        this.starHeight = starHeight;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Applies the attribute rating once inflation finishes, replacing the placeholder
        // drawables set in the constructor.
        this.refreshStars();
    }

    public void setStep(boolean step) {
        this.step = step;
    }

    public int getPadding() {
        return this.padding;
    }

    /**
     * This is the gap between stars read by onMeasure and onLayout, an overload separate from
     * View's four-argument setPadding; no relayout is requested.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getMax() {
        return this.max;
    }

    /**
     * Only the field changes, and the star views built in the constructor are neither added nor
     * removed.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public float getMinStar() {
        return this.minStar;
    }

    public void setMinStar(float minStar) {
        this.minStar = minStar;
    }

    public float getStars() {
        return this.stars;
    }

    /**
     * Stores half-star units without redrawing, so the stars change only when refreshStars is
     * called.
     */
    public void setStars(float stars) {
        this.stars = stars;
    }

    public OnStarChangeListener getOnStarChangeListener() {
        return this.onStarChangeListener;
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }
}
