/*
 * Handles a tap on one language row by making that row's position the adapter's selected position.
 */
package adapter;

import android.view.View;

import model.LanguageItem;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;
    public final LanguageItem item;

    public LanguageClickListener(LanguageAdapter adapter, int position, LanguageItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter adapter = this.adapter;
        int position = this.position;
        LanguageItem item = this.item;
        // Tapping the row that is already selected does nothing, which avoids a redraw. Otherwise
        // the whole list is rebound so both the old and the new row update their mark.
        if (position != adapter.selectedPosition) {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        }
    }
}
