// Stands in for ButterKnife's butterknife.internal.DebouncingOnClickListener: subclasses do the
// click's work in doClick.
package binding;

import butterknife.internal.DebouncingOnClickListener;

public abstract class DebounceClickListener extends DebouncingOnClickListener {
}
