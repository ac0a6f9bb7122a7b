/*
 * First-launch screen where the user picks an app language before onboarding. attachBaseContext
 * applies a previously saved language before any view exists. onCreate builds sixteen language
 * entries, moves the system language to the top and preselects it, and shows a native ad only when
 * the preferences and remote config allow it. Tapping done saves the choice under the key
 * attachBaseContext reads, starts BoardingActivity in a fresh task and clears the shared ad value
 * before finishing.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.language;

import preference.PreferenceHelper;

import adapter.LanguageAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.onboarding.BoardingActivity;

import model.LanguageItem;

import ads.NativeAdObserver;

import java.util.ArrayList;
import java.util.Locale;

import app.data.LocaleHelper;
import app.data.UserPrefs;

import config.RemoteConfig;

public class LanguageFirstOpenActivity extends AppCompatActivity implements LanguageAdapter.LanguageSelectListener {
    public static final int DEFAULT_POSITION = 0;
    @BindView(R.id.rcLanguage)
    public RecyclerView rcLanguage;
    @BindView(R.id.layoutAdNative)
    public FrameLayout layoutAdNative;
    /**
     * Raw list of LanguageItem entries; each element is cast back to LanguageItem when read.
     */
    public ArrayList languages;
    public LanguageAdapter languageAdapter;
    @BindView(R.id.shimmer_container_native)
    public ShimmerFrameLayout shimmerFrameLayout;
    public UserPrefs appSettings;

    @Override
    public void attachBaseContext(Context newBase) {
        // The locale has to be applied here, before the base context is attached, so that
        // resources loaded later use it. A saved value longer than two characters is cut to its
        // first two, so "pt_PT" gives "pt"; a value of two characters or fewer falls back to the
        // system language.
        String savedLanguage = PreferenceHelper.getString(newBase, 0, "ST_LANGUAGE", "");
        // Use the two-letter prefix of the saved code, else the system language
        super.attachBaseContext(LocaleHelper.setLocale(newBase,
                !savedLanguage.isEmpty() && savedLanguage.length() > 2
                        ? savedLanguage.substring(0, 2)
                        : Locale.getDefault().getLanguage()));
    }

    @OnClick(R.id.imgDone)
    public void finishLanguage() {
        // When no language is selected nothing is saved, but the screen still moves on to
        // onboarding.
        if (!this.languageAdapter.getSelectedName().isEmpty()) {
            UserPrefs prefs = this.appSettings;
            String selectedName = this.languageAdapter.getSelectedName();
            prefs.editor.putString("ST_LANGUAGE", selectedName);
            // commit writes synchronously, so the value is stored before the task is cleared and
            // the next activity starts.
            prefs.editor.commit();
            Bundle bundle = new Bundle();
            bundle.putString("language_code", this.languageAdapter.getSelectedName());
            FirebaseAnalytics.getInstance(this).logEvent("click_choice_scr_language", bundle);
        }
        // The two flags make BoardingActivity the root of a new task, so back does not return
        // here. Posting null afterwards means observers of the shared ad value, including later
        // ones, receive no ad.
        startActivity(new Intent(this, BoardingActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        ((MutableLiveData) ((FitnessApplication) getApplicationContext()).helper.nativeAdLiveData).postValue(null);
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_language_first_open);
        // Only hides the navigation bar; onWindowFocusChanged adds the immersive flags later.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        ButterKnife.bind(this);
        FirebaseAnalytics.getInstance(this).logEvent("scr_language", new Bundle());

        appSettings = new UserPrefs(this);

        // The two-letter system language, such as "de", is matched below as a substring of each
        // entry code.
        String defaultLang = Locale.getDefault().getLanguage();
        Log.d("HAHA", "default lang= " + defaultLang);
        this.languages = new ArrayList<>();
        this.languages.add(new LanguageItem("en_US", R.drawable.ic_english, "English"));
        this.languages.add(new LanguageItem("pt_PT", R.drawable.ic_portuguese, "Português"));
        this.languages.add(new LanguageItem("zh_CN", R.drawable.ic_chinese, "Chinese"));
        this.languages.add(new LanguageItem("es_US", R.drawable.ic_spain, "Español"));
        this.languages.add(new LanguageItem("de_DE", R.drawable.ic_german, "Deutsch"));
        this.languages.add(new LanguageItem("it_IT", R.drawable.ic_italian, "Italiano"));
        this.languages.add(new LanguageItem("fr_FR", R.drawable.ic_french, "Français"));
        this.languages.add(new LanguageItem("pl_PL", R.drawable.ic_poland, "Polski"));
        this.languages.add(new LanguageItem("nl_NL", R.drawable.ic_netherlands, "Nederlands"));
        this.languages.add(new LanguageItem("ja_JP", R.drawable.ic_japanese, "日本語"));
        this.languages.add(new LanguageItem("ko_KR", R.drawable.ic_south_korea, "한국어"));
        this.languages.add(new LanguageItem("tr_TR", R.drawable.ic_turkey, "Türkçe"));
        this.languages.add(new LanguageItem("ar_EG", R.drawable.ic_arabic, "العربية"));
        this.languages.add(new LanguageItem("in_ID", R.drawable.ic_indonesia, "Indonesia"));
        if (defaultLang.contains("ru"))
            this.languages.add(new LanguageItem("ru_RU", R.drawable.ic_russia, "Русский"));
        else
            this.languages.add(new LanguageItem("ru_RU", R.drawable.ic_russia, "Русский"));
        if (defaultLang.contains("vi"))
            this.languages.add(new LanguageItem("vi_VN", R.drawable.ic_vietnamese, "Tiếng Việt"));
        else
            this.languages.add(new LanguageItem("vi_VN", R.drawable.ic_vietnamese, "Tiếng Việt"));

        this.languageAdapter = new LanguageAdapter(this.languages, this);
        int languageIndex = -1;
        // The first match wins: with "de", "de_DE" at index 4 is removed and reinserted at index
        // 0. With no match the order stays as built.
        for (int i = 0; i < languages.size(); i++) {
            LanguageItem languageItem = (LanguageItem) languages.get(i);
            if (languageItem.code.contains(defaultLang)) {
                languageIndex = i;
                break;
            }
        }
        if (languageIndex != -1) {
            LanguageItem defaultLanguageItem = (LanguageItem) languages.remove(languageIndex);
            languages.add(0, defaultLanguageItem);
        }
        // Preselect the entry matching the system language
        for (int i = 0; i < languageAdapter.languages.size(); i++) {
            // The loop does not stop at a match, so the last entry whose code contains the
            // language becomes selected; with no match selectedPosition keeps the adapter's own
            // value.
            if (languageAdapter.languages.get(i).code.contains(defaultLang)) {
                languageAdapter.selectedPosition = i;
            }
        }
        // The list order and selection changed after the adapter was built, so it is told to
        // redraw before it is attached.
        languageAdapter.notifyDataSetChanged();
        this.rcLanguage.setAdapter(this.languageAdapter);
        this.rcLanguage.setLayoutManager(new LinearLayoutManager(this));

        // The ad is observed only when all three checks pass, and the observer is tied to this
        // activity's lifecycle; otherwise the ad container is removed from the layout.
        if (appSettings.shouldShowAds() && appSettings.isSplashOk() && RemoteConfig.getInstance().getBoolean("native_language")) {
            ((MutableLiveData) ((FitnessApplication) this.getApplicationContext()).helper.nativeAdLiveData).observe(this,
                    new NativeAdObserver(4, this));
        } else
            layoutAdNative.setVisibility(View.GONE);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system clears hide-navigation when the user touches the screen, so the flags are set
        // again each time the window regains focus; sticky immersive lets the bar reappear briefly
        // on a swipe.
        if (hasFocus) getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
