/*
 * Keeps a reference to the DialogPreRating it serves as a CustomRatingBar star-change listener.
 */
package com.talnotec.increase.height.heightincrease.customui;

public final class PreRatingListener implements CustomRatingBar.OnStarChangeListener {

    public final DialogPreRating dialog;

    public PreRatingListener(DialogPreRating dialog) {
        this.dialog = dialog;
    }
}
