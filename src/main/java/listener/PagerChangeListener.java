/*
 * ViewPager callback for the shopping list that stores the selected page index in the activity's
 * preferences; scroll offsets and scroll state are ignored.
 */
package listener;

import androidx.viewpager.widget.ViewPager;

import com.talnotec.increase.height.heightincrease.activity.ShoppingListActivity;

/** Keeps the shopping list's last shown week (PAGER_SAVED) so the screen reopens on it. */
public final class PagerChangeListener implements ViewPager.OnPageChangeListener {
    public final ShoppingListActivity activity;

    public PagerChangeListener(ShoppingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The index is ViewPager's position, counted from 0.
        activity.prefs.editor.putInt("PAGER_SAVED", position);
        // commit writes synchronously on each page change, so every swipe to a new page costs one
        // disk write.
        activity.prefs.editor.commit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
