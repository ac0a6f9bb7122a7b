/*
 * Shows the result screen after a workout. It reads the plan, category and history item from the
 * intent extras, fills in the name, exercise count, calories and duration, and logs analytics
 * events. Depending on stored preferences it also writes the session to Health Connect in a
 * coroutine, plays a one-shot sound, offers a rating dialog and observes a native ad held by the
 * application. attachBaseContext and applyOverrideConfiguration together apply the stored language
 * while keeping the incoming uiMode. The sync switch mirrors the SYNC_GOOGLE_FIT preference, which
 * onActivityResult rewrites for request code 999.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.workout

import adcallbacks.AdObserver
import ads.AdsManager
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import bindings.ActivityDoneBinding
import callbacks.DoneFinishedListener
import clicks.DoneClickListener
import com.bumptech.glide.d_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.talnotec.increase.height.heightincrease.FitnessApplication
import com.talnotec.increase.height.heightincrease.R
import com.talnotec.increase.height.heightincrease.model.CategoryObject
import com.talnotec.increase.height.heightincrease.model.HistoryItem
import com.talnotec.increase.height.heightincrease.model.WorkoutPlan
import com.talnotec.increase.height.heightincrease.utils.PrefsHelper
import dialogs.RateDialogFragment
import health.HealthConnectAccess
import healthrecords.SessionRecord
import kotlinx.coroutines.launch
import localization.LocaleWrapper
import observers.ObserverAdapter
import preferences.PreferenceNames
import remoteconfig.RemoteSettings
import java.time.Instant
import java.time.ZoneOffset
import java.util.Locale

@SuppressLint("NonConstantResourceId", "UseSwitchCompatOrMaterialCode")
@Suppress("DEPRECATION")
class DoneActivity() : AppCompatActivity(), DoneFinishedListener {

    /**
     * Set once in onCreate. Later code dereferences it with !!, so a callback that arrives before
     * onCreate would throw.
     */
    var binding: ActivityDoneBinding? = null
    /**
     * Assigned only when the intent carries extras; syncHealthConnect reads it inside its try
     * block.
     */
    lateinit var mHistoryItem: HistoryItem
    lateinit var myDB: PrefsHelper
    var workoutPlan: WorkoutPlan? = null
    var categoryObject: CategoryObject? = null


    /**
     * Created in onCreate only when MUSIC_ON is true, and released in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null


    /**
     * Writes one session record for the finished workout. Below Android O it does nothing. Status
     * 1 from getSdkStatus shows a toast and stops, status 2 opens the store listing for the
     * provider package and stops, and any other status goes on to insert the record.
     */
    suspend fun syncHealthConnect() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        try {
            val providerPackageName = "com.google.android.apps.healthdata"
            val availabilityStatus = HealthConnectAccess.getSdkStatus(this, providerPackageName)
            if (availabilityStatus == 1) {
                Toast.makeText(this, "sdk UNAVAILABLE", Toast.LENGTH_SHORT).show()
                return
            }
            if (availabilityStatus == 2) {
                // Send the user to the store to install or update the provider
                val uriString =
                    "market://details?id=$providerPackageName&url=healthconnect%3A%2F%2Fonboarding"
                startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        setPackage("com.android.vending")
                        data = Uri.parse(uriString)
                        putExtra("overlay", true)
                        putExtra("callerId", packageName)
                    }
                )
                return
            }
            val HealthClient = HealthConnectAccess.getClient(this)

            // The session runs from the history item's start time, read as epoch milliseconds, to
            // the moment of this call, both in UTC, and is titled with the item's name.
            val listSession = listOf(SessionRecord(mHistoryItem.startTime.let {
                Instant.ofEpochMilli(
                    it
                )
            }, ZoneOffset.UTC, Instant.now(), ZoneOffset.UTC, mHistoryItem.name))

            HealthClient.insertRecords(listSession)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Replaces the incoming configuration with the base context's configuration, which already
     * carries the locale set in attachBaseContext, and then restores only uiMode. The override
     * therefore changes nothing but the UI mode.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context) {
        val newBase1: Context = newBase

        val pref: SharedPreferences =
            newBase1.getSharedPreferences(PreferenceNames.defaultName(newBase1), Context.MODE_PRIVATE)
        val lang: String? = pref.getString("ST_LANGUAGE", "")
        // Values longer than two characters are cut to their first two; empty or two-character
        // values fall back to the device language. Example: "pt_BR" gives "pt", while "en" yields
        // Locale.getDefault().language.
        val langSimple = if (lang?.isEmpty() == true || lang!!.length <= 2) {
            Locale.getDefault().language
        } else {
            lang.substring(0, 2)
        }
        // The wrapping happens before super, so every resource lookup in this activity uses the
        // chosen language.
        val context = LocaleWrapper.wrap(newBase1, langSimple)
        super.attachBaseContext(context)
    }


    override fun onDoneFinished() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For a request 999 result, RESULT_OK turns sync on and any other result turns it off. The
        // switch is set to match, so the UI and the stored flag stay in step.
        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                myDB.setSyncGoogleFit(true)
                (binding!!.syncSwitch as Switch).isChecked = true
            } else {
                myDB.setSyncGoogleFit(false)
                (binding!!.syncSwitch as Switch).isChecked = false
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        myDB.canShowAd()
        finish()
    }

    fun onClick(view: View) {
        if (view.id == 2131361980) {
            // Logged before the chooser opens, along with setting shareInProgress on the
            // AdsManager instance. If the chooser fails to start, the error is printed and nothing
            // is shown to the user.
            FirebaseAnalytics.getInstance(this).a(Bundle(), "share_scr_done")
            AdsManager.getInstance().shareInProgress = true
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=$packageName"
                )
                startActivity(Intent.createChooser(intent, "Share via"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-applied whenever the window regains focus, because the system can drop these flags
        // while focus is elsewhere, for example in a dialog.
        if (hasFocus) {
            val decorView: View = window.decorView
            val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            decorView.systemUiVisibility = uiOptions
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent. Each required child is looked up by id, and a missing one
        // aborts creation through missing, which names the resource.
        val view = layoutInflater.inflate(2131558434, null, false)

        // Reports the first required child view that the layout lacks
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        d_2.h<AppBarLayout>(view, 2131361914) ?: missing(2131361914)
        val shareButton = d_2.h<Button>(view, 2131361980) ?: missing(2131361980)
        d_2.h<ImageView>(view, 2131362239) ?: missing(2131362239)
        val adLayout = d_2.h<FrameLayout>(view, 2131362301) ?: missing(2131362301)
        val syncSwitch = d_2.h<Switch>(view, 2131362709) ?: missing(2131362709)
        d_2.h<Toolbar>(view, 2131362773) ?: missing(2131362773)
        d_2.h<CollapsingToolbarLayout>(view, 2131362774) ?: missing(2131362774)
        val nameText = d_2.h<TextView>(view, 2131362833) ?: missing(2131362833)
        d_2.h<TextView>(view, 2131362834) ?: missing(2131362834)
        val countText = d_2.h<TextView>(view, 2131362852) ?: missing(2131362852)
        val caloriesText = d_2.h<TextView>(view, 2131362881) ?: missing(2131362881)
        val timeText = d_2.h<TextView>(view, 2131362950) ?: missing(2131362950)

        // The root must be a RelativeLayout. The binding keeps only the views this activity later
        // writes to or listens on.
        val root = view as RelativeLayout
        binding = ActivityDoneBinding(
            root, shareButton, adLayout, syncSwitch, nameText, countText, caloriesText, timeText
        )
        setContentView(root)
        val decorView: View = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // The toolbar is found through R.id.toolbar rather than the binding. The next line uses
        // !!, so it needs the action bar that setSupportActionBar installs.
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Preferences helper used for every flag read below. The switch starts from
        // SYNC_GOOGLE_FIT, which is false when unset.
        myDB = PrefsHelper(this)
        (binding!!.syncSwitch as Switch).isChecked =
            (myDB.prefs as SharedPreferences).getBoolean("SYNC_GOOGLE_FIT", false)

        val bundleExtra = intent.extras
        // Without extras, no text is filled and mHistoryItem stays unset. With extras, PLAN and
        // HISTORY are cast without null checks and workoutPlan is dereferenced with !!, so callers
        // must supply PLAN_OBJECT, PLAN and HISTORY.
        if (bundleExtra != null) {
            workoutPlan = bundleExtra.getParcelable("PLAN_OBJECT")
            categoryObject = bundleExtra.getParcelable<Parcelable>("PLAN") as CategoryObject
            mHistoryItem = bundleExtra.getParcelable<Parcelable>("HISTORY") as HistoryItem


            val bundle = Bundle()
            bundle.putInt("ProgramId", categoryObject!!.id)
            bundle.putInt("DayIndex", mHistoryItem.dayIndex)
            bundle.putInt("Duration", mHistoryItem.duration)
            FirebaseAnalytics.getInstance(this@DoneActivity)
                .a(bundle, "scr_done")
            // Calories are shown with one decimal in the default locale. For example, 12.36
            // becomes "12.4", or "12,4" where a comma is the decimal mark.
            val calories = mHistoryItem.calories
            (binding!!.caloriesText as TextView).text = String.format(
                "%.1f", calories
            )
            (binding!!.nameText as TextView).text = workoutPlan!!.name + " Completed"
            (binding!!.countText as TextView).text = "" + workoutPlan!!.exercises.size

            // realDuration is treated as seconds and shown as minutes:seconds. For example, 125
            // gives m=2 and s=5, printed as " 2:05" because %2d pads the minutes to a width of
            // two.
            val seconds: Int = mHistoryItem.realDuration
            val m = seconds / 60
            val s = seconds % 60
            (binding!!.timeText as TextView).text = String.format("%2d:%02d", m, s)

            (myDB.prefs as SharedPreferences).getBoolean("SYNC_GOOGLE_FIT", false)
        }
        // Sync runs only when the preference is on and the device is at least Android O. Launching
        // in lifecycleScope cancels it if the activity is destroyed first.
        if ((myDB.prefs as SharedPreferences).getBoolean("SYNC_GOOGLE_FIT", false)
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ) {
            lifecycleScope.launch {
                syncHealthConnect()
            }
        }

        mediaPlayer?.release()
        // Defaults to on when MUSIC_ON was never saved. The clip plays once at half volume on both
        // channels.
        if ((myDB.prefs as SharedPreferences).getBoolean("MUSIC_ON", true)) {
            mediaPlayer = MediaPlayer.create(this, R.raw.btn_achive)
            mediaPlayer?.setVolume(0.5f, 0.5f)
            mediaPlayer?.setLooping(false)
            mediaPlayer?.start()
        }

        // The dialog appears only when the user has not rated, rating prompts are enabled, and
        // OPEN_COUNT leaves remainder 1 modulo 3, that is on counts 1, 4, 7 and so on.
        if (!(myDB.prefs as SharedPreferences).getBoolean("IS_RATED", false)
            && (myDB.prefs as SharedPreferences).getBoolean("IS_SHOW_RATE", false)
            && (myDB.prefs as SharedPreferences).getInt("OPEN_COUNT", 0) % 3 == 1
        ) {
            val dialog = RateDialogFragment()
            dialog.show(
                supportFragmentManager, "rate"
            )
        }

        (binding!!.shareButton as Button).setOnClickListener(DoneClickListener(this, 18))

        // All three conditions are checked left to right: the helper allows an ad, one is loaded,
        // and the remote setting native_result is true. Otherwise the ad container is hidden so it
        // takes no space.
        if (myDB.canShowAd() && myDB.isAdLoaded && RemoteSettings.getInstance()
                .getBoolean("native_result")
        ) {
            // The application's shared native-ad LiveData is observed with this activity as owner,
            // so the observer is removed when the activity is destroyed.
            val adExitApp = (applicationContext as FitnessApplication).adHolder.nativeAd as MutableLiveData<*>
            adExitApp.observe(
                this@DoneActivity, ObserverAdapter(
                    2, AdObserver(this, 3)
                )
            )
        } else {
            (binding!!.adLayout as FrameLayout).visibility = View.GONE
        }

    }

    override fun onDestroy() {
        // Releasing and clearing the player frees its native resources even if the sound is still
        // playing.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
