/*
 * Maps input 0 to 1 and input 1 to 3, and any other input throws IllegalArgumentException;
 * HorizontalTouchCallback returns 0 and 2 for the same inputs.
 */
package app.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalTouchCallback extends BaseTouchCallback {

    public VerticalTouchCallback(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public final int getDirection(int swipe) {
        switch (swipe) {
            case 0: {
                return 1;
            }
            case 1: {
                return 3;
            }
        }
        throw new IllegalArgumentException();
    }
}
