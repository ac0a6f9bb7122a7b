// Stands in for ButterKnife's butterknife.internal.DebouncingOnClickListener under its R8 name: a is
// doClick, the work a debounced click does.
package r2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b_2 extends DebouncingOnClickListener {
    public abstract void a(View v);

    @Override
    public final void doClick(View v) {
        a(v);
    }
}
