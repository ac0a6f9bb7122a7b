/*
 * A minimal RecyclerView holder that keeps its item view in `root` for direct access.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {

    public final View root;

    public ItemHolder(View itemView) {
        super(itemView);
        root = itemView;
    }
}
