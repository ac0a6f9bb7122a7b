/*
 * Shows the privacy policy page bundled in the app's assets in a WebView, with the navigation bar
 * hidden.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.talnotec.increase.height.heightincrease.R;

public class PolicyActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        webView = (WebView) findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/private_policy.html");
    }
}
