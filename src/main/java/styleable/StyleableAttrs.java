package styleable;

import com.talnotec.increase.height.heightincrease.R;

/** The attribute sets the app's custom views read. */
public final class StyleableAttrs {
    /** StackedView and ProgressStackedView: colours 0 to 2, then maxValue, thirdValue, firstValue, secondValue, showText. */
    public static final int[] stackedViewAttrs = R.styleable.StackedView;
}
