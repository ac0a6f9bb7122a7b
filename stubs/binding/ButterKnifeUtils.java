// Stands in for ButterKnife's butterknife.internal.Utils: findRequiredView finds a view;
// castView, castRequiredView and findRequiredViewAsType all cast a found view (Utils.castView).
package binding;

import android.view.View;

import butterknife.internal.Utils;

public final class ButterKnifeUtils {
    private ButterKnifeUtils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T castRequiredView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T findRequiredViewAsType(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
