/*
 * Lets a view holder react when a swipe starts and when it is cleared.
 */
package app.ui;

public interface ViewHolderSwipeActions {
    void onSwipeClear();

    void onSwipeStart();
}
