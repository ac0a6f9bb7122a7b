/*
 * Shows a screen above the device lock screen with time and date text, a close control, and two
 * controls that open the app. onCreate makes the window visible while the device is locked,
 * inflates the layout, binds views and click handlers, and then schedules a DelayedRunnable one
 * second later. onDestroy clears that handler so nothing it holds runs after the activity is gone.
 * goApp finishes this activity, asks the system to dismiss the keyguard on API 26 and up, and
 * starts the splash screen in a fresh task.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.locknotify;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import compat.KeyguardCompat;
import tasks.DelayedRunnable;

public class LockScreenActivity extends AppCompatActivity {

    public Handler delayHandler;

    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, MMMM dd", Locale.getDefault());

    @BindView(R.id.txt_time)
    public TextView mTime;
    @BindView(R.id.txt_date)
    public TextView mDate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 27 and up use setShowWhenLocked; older releases use the window flag instead.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        setContentView(R.layout.activity_lock_screen);
        ButterKnife.bind(this);
        // The no-argument Handler is tied to the looper of the thread running onCreate, so the
        // delayed task runs on that same thread.
        delayHandler = new Handler();
        this.delayHandler.postDelayed(new DelayedRunnable(this), 1000L);
        Log.d("HAHA","LockScreenActivity create");
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            // Immersive sticky mode with the navigation bar hidden
            getWindow().getDecorView().setSystemUiVisibility(6146);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Handler handler = delayHandler;
        if (handler != null) {
            // A null token removes every pending callback and message, including the
            // DelayedRunnable if it has not yet run.
            handler.removeCallbacksAndMessages(null);
            delayHandler = null;
        }
    }

    @OnClick(R.id.imgClose)
    public void close() {
        finish();
    }

    @OnClick({R.id.btn_start, R.id.lnLockWidget})
    public void goApp() {
        Intent intent = new Intent(this, SplashActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        finish();
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService("keyguard");
        // Older releases skip the dismiss request, so the lock screen may stay up while the splash
        // screen starts.
        if (Build.VERSION.SDK_INT >= 26) {
            KeyguardCompat.requestDismissKeyguard(keyguardManager, this);
        }
        startActivity(intent);
    }
}
