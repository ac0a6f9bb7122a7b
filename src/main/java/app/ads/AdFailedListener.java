/*
 * Adapts an ad listener so that a failed load calls h on the exit-app listener given to the
 * constructor; other ad events fall through to the base class.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.p_2;

import app.ui.ExitAppAdListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFailedListener extends AdListener {
    public final p_2 listener;

    public AdFailedListener(ExitAppAdListener exitAppAdListener) {
        this.listener = exitAppAdListener;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        listener.h();
    }
}
