/*
 * Maps input 0 to 0 and input 1 to 2, and any other value throws IllegalArgumentException;
 * VerticalTouchCallback maps the same inputs to 1 and 3.
 */
package app.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalTouchCallback extends BaseTouchCallback {

    public HorizontalTouchCallback(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public final int getDirection(int dir) {
        switch (dir) {
            case 0: {
                return 0;
            }
            case 1: {
                return 2;
            }
        }
        throw new IllegalArgumentException();
    }

}
