package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/** Starts dragging a row, when its drag handle is touched. */
public interface CloseListener {
    void onStartDrag(RecyclerView.ViewHolder holder);
}
