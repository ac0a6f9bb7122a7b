/*
 * Shows one workout day of a plan, both read from the launching intent's "PLAN" and "DAY" extras,
 * as a reorderable exercise list with a title, day label, exercise count and weight-scaled calorie
 * estimate. The list adapter holds the day's own exercise list, so drags, rep edits from the demo
 * dialog and push-level changes all act on that one list and redraw from it. For plan id 11, three
 * buttons store a push level in UserPrefs, and bindItem uses it to scale the counts it shows.
 * setupViews must run before loadAd, because setupViews creates the UserPrefs that loadAd reads.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.c_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.core.LocaleHelper;
import com.talnotec.increase.height.heightincrease.core.UserPrefs;
import com.talnotec.increase.height.heightincrease.customui.ExerciseDemoDialog;
import com.talnotec.increase.height.heightincrease.customui.ItemTouchAdapter;
import com.talnotec.increase.height.heightincrease.customui.ItemTouchCallback;
import com.talnotec.increase.height.heightincrease.customui.ItemTouchViewHolder;
import com.talnotec.increase.height.heightincrease.customui.WorkoutEventListener;
import com.talnotec.increase.height.heightincrease.model.DayExercise;
import com.talnotec.increase.height.heightincrease.model.Plan;
import com.talnotec.increase.height.heightincrease.model.WorkoutDay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DemoActivity extends AppCompatActivity implements View.OnClickListener, ExerciseDemoDialog.DemoListener, WorkoutEventListener {

    Button gotoButton;
    RecyclerView demoList;
    private WorkoutDay day;
    private Plan plan;
    TextView levelText;
    TextView exerciseCountText;
    TextView kcalText;
    ImageView bannerImage;
    UserPrefs dataHelper;
    Bundle extras;
    View levelLayout;
    Button pushButton4;
    Button pushButton6;
    Button pushButton10;
    /**
     * Built in setupViews around an ItemTouchCallback that wraps the adapter, and attached to the
     * list there; startDrag passes rows to it, so it is only set once a plan and day were present.
     */
    private android.support.v7.widget.a.a itemTouchHelper;
    DemoAdapter adapter;
    AdView adView;

    /**
     * Reads the extras and sets the title, then fills the list views inside the try only when both
     * plan and day were present. An exception there is printed and ends the setup early, so fields
     * assigned later, such as adapter, can stay null.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private void setupViews() {
        dataHelper = new UserPrefs(this);
        extras = getIntent().getExtras();
        levelLayout = findViewById(R.id.ln_push_level);
        pushButton4 = findViewById(R.id.btn_push4);
        pushButton6 = findViewById(R.id.btn_push6);
        pushButton10 = findViewById(R.id.btn_push10);

        pushButton4.setOnClickListener(this);
        pushButton6.setOnClickListener(this);
        pushButton10.setOnClickListener(this);

        // Without extras, plan and day stay null, the title keeps its default, and the try block
        // below skips all list setup.
        if (extras != null) {
            plan = extras.getParcelable("PLAN");
            day = extras.getParcelable("DAY");
            String name = " ";
            // plan.name holds a string-resource name, not display text. A non-challenge plan at
            // level 2 gets the translated name plus the advanced suffix, upper-cased; a level
            // outside 0 to 2 leaves the title as a single space.
            int resId = getResources().getIdentifier(plan.name, "string", getPackageName());
            if (plan.type == 1) {
                name = getString(resId) + " " + getString(R.string.txt_challenge);
            } else {
                switch (plan.level) {
                    case 0:
                        name = getString(resId) + " " + getString(R.string.txt_beginner);
                        break;
                    case 1:
                        name = getString(resId) + " " + getString(R.string.txt_intermediate);
                        break;
                    case 2:
                        name = getString(resId) + " " + getString(R.string.txt_advanced);
                        break;
                    default:
                        break;
                }
            }
            setTitle(name.toUpperCase());
        }
        try {
            if (plan != null && day != null) {
                gotoButton = findViewById(R.id.btn_goto);
                demoList = findViewById(R.id.rc_demo);
                exerciseCountText = findViewById(R.id.txt_exercise_count);
                levelText = findViewById(R.id.txt_level);
                // Challenge plans label the day with the stored challenge day number instead of
                // the day's own name.
                if (plan.type == 1)
                    levelText.setText(String.format(getString(R.string.txt_day_num), dataHelper.getChallengeDay()));
                else
                    levelText.setText(day.name);
                kcalText = findViewById(R.id.txt_kcal);
                bannerImage = findViewById(R.id.img_banner);
                c_2.b(getApplicationContext()).a(Uri.parse("file:///android_asset/demo/" + plan.image)).a(bannerImage);
                exerciseCountText.setText("" + day.exercises.size());
                // Calories are scaled by body weight against a reference of 65, using float
                // division: a day worth 100 for a user weighing 78 shows 100 × 78 / 65 = "120.0".
                kcalText.setText(String.format("%.1f", day.getCalories() * (dataHelper.getWeight() / 65.0f)));
                demoList.setLayoutManager(new GridLayoutManager(this, 1));
                demoList.setNestedScrollingEnabled(false);
                adapter = new DemoAdapter(this);
                demoList.setAdapter(adapter);
                // setItems keeps this same list object, so reordering and rep edits in the adapter
                // change day.exercises directly.
                adapter.setItems(day.exercises);
                ItemTouchCallback callback = new ItemTouchCallback(adapter);
                itemTouchHelper = new android.support.v7.widget.a.a(callback);
                itemTouchHelper.a(demoList);
                DividerItemDecoration itemDecorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                itemDecorator.setDrawable(getResources().getDrawable(R.drawable.custom_divider));
                demoList.a(itemDecorator);
                // The extras bundle this screen read is forwarded, so WorkoutActivity receives the
                // same PLAN and DAY keys.
                gotoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(DemoActivity.this, WorkoutActivity.class);
                        intent.putExtras(extras);
                        startActivity(intent);
                    }
                });
                // Only the plan with id 11 shows the push-level row; updateDietButtons then
                // highlights the stored level and rebinds the list so the counts use it.
                if (plan.id == 11) {
                    levelLayout.setVisibility(View.VISIBLE);
                    updateDietButtons();
                } else {
                    levelLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the new rep count into day.exercises, the same list the adapter shows, so position
     * indexes both and the edit stays with the day.
     */
    @Override
    public void onRepsChanged(int position, int count) {
        day.exercises.get(position).count = count;
        adapter.c_(position);
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.b(viewHolder);
    }

    /**
     * Holds the activity's day.exercises list by reference rather than a copy, and reports drag
     * starts to the listener, which is the activity.
     */
    class DemoAdapter extends RecyclerView.Adapter implements ItemTouchAdapter {
        List<DayExercise> items = new ArrayList<>();
        private final WorkoutEventListener listener;

        DemoAdapter(WorkoutEventListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public DemoViewHolder inflateItem(ViewGroup viewGroup, int i) {
            View demoView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.demo_item_layout, null);
            return new DemoViewHolder(demoView);
        }

        @Override
        @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
            bindItem((DemoViewHolder) viewHolder, i);
        }

        /**
         * The count shown is derived, not stored. For type-1 exercises in plan 11 it is count ×
         * push level / 10 in integer arithmetic: 20 at level 6 shows 12, 15 at level 4 shows 6,
         * and level 10 leaves it unchanged. exercise.count itself is not modified here.
         */
        @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
        public void bindItem(final DemoViewHolder holder, @SuppressLint("RecyclerView") final int i) {
            DayExercise exercise = items.get(i);
            int count = exercise.count;
            // In plan 11 the counts of type-1 exercises scale with the chosen push level
            if (exercise.info.type == 1 && plan.id == 11) {
                count = exercise.count * dataHelper.getPushLevel() / 10;
            }
            holder.countText.setText("x " + count + exercise.info.unit);

            // Each exercise's animation is a raw resource named "g" followed by its info id, so id
            // 7 looks up "g7".
            int resId = getResources().getIdentifier("g" + exercise.info.id, "raw", getPackageName());
            c_2.a(holder.itemView).a(Integer.valueOf(resId)).a(holder.demoImage);
            holder.nameText.setText(exercise.info.name);
            // Returns false so the touch is not consumed; a drag is requested through the activity
            // only when the handle is first pressed.
            holder.dragImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        listener.startDrag(holder);
                    }
                    return false;
                }
            });
        }

        /**
         * Replaces the reference instead of copying, then redraws every row; updateDietButtons
         * passes the same list again just to force a full rebind with the new push level.
         */
        public void setItems(List<DayExercise> exercises) {
            this.items = exercises;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return inflateItem(viewGroup, i);
        }

        /**
         * Tapping a row opens ExerciseDemoDialog for the day under the tag "DEMO". The selection
         * hooks tint the row yellow while it is picked up and reset it to 0, fully transparent,
         * when it is released.
         */
        class DemoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemTouchViewHolder {
            ImageView demoImage;
            ImageView dragImage;
            TextView nameText;
            TextView countText;

            DemoViewHolder(View itemView) {
                super(itemView);
                demoImage = itemView.findViewById(R.id.img_demo);
                dragImage = itemView.findViewById(R.id.img_drag);
                nameText = itemView.findViewById(R.id.txt_exercise_name);
                countText = itemView.findViewById(R.id.txt_exercise_count);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                ExerciseDemoDialog demo = ExerciseDemoDialog.newInstance(day, e());
                demo.show(DemoActivity.this.f(), "DEMO");
            }

            @Override
            public void onItemSelected() {
                itemView.setBackgroundColor(Color.YELLOW);
            }

            @Override
            public void onItemCleared() {
                itemView.setBackgroundColor(0);
            }
        }

        @Override
        public void onItemDismiss(int position) {

        }

        /**
         * Swaps the two entries in items, which is day.exercises, so the new order lives in the
         * day itself; returning true accepts the move.
         */
        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            Collections.swap(items, fromPosition, toPosition);
            b(fromPosition, toPosition);
            return true;
        }
    }

    @Override
    public void onDataChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Levels 4 and 6 highlight their own buttons, and every other stored value, including one
     * never set, highlights the 10 button. The list is then rebound so the displayed counts follow
     * the level; bindItem scales by the raw stored value, not by the highlighted button.
     */
    void updateDietButtons() {
        switch (dataHelper.getPushLevel()) {
            case 4:
                pushButton4.setBackgroundResource(R.drawable.background_button_bound);
                pushButton6.setBackgroundResource(R.drawable.background_diet_none);
                pushButton10.setBackgroundResource(R.drawable.background_diet_none);
                break;
            case 6:
                pushButton4.setBackgroundResource(R.drawable.background_diet_none);
                pushButton6.setBackgroundResource(R.drawable.background_button_bound);
                pushButton10.setBackgroundResource(R.drawable.background_diet_none);
                break;
            default:
                pushButton4.setBackgroundResource(R.drawable.background_diet_none);
                pushButton6.setBackgroundResource(R.drawable.background_diet_none);
                pushButton10.setBackgroundResource(R.drawable.background_button_bound);
                break;
        }
        adapter.setItems(day.exercises);
    }

    /**
     * Only the three push buttons register this listener. Each stores its level, and any other id
     * returns before the highlight and the list refresh.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_push4:
                dataHelper.setPushLevel(4);
                break;
            case R.id.btn_push6:
                dataHelper.setPushLevel(6);
                break;
            case R.id.btn_push10:
                dataHelper.setPushLevel(10);
                break;
            default:
                return;
        }

        updateDietButtons();
    }

    /**
     * The layout must be set before setupViews looks up its views, and setupViews must run before
     * loadAd, which reads the UserPrefs that setupViews creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        g().a(true);
        setupViews();
        loadAd();
    }

    /**
     * Runs before onCreate, so the locale chosen here applies to every string and title resolved
     * in setupViews.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(newBase);
        String mLanguageCode = sharedPreferences.getString("ST_LANGUAGE", "");

        // Only codes longer than two characters are cut to their language part; anything else uses the device language
        if (!mLanguageCode.isEmpty() && mLanguageCode.length() > 2)
            mLanguageCode = mLanguageCode.substring(0, 2);
        else
            mLanguageCode = Locale.getDefault().getLanguage();

        // For example, a saved "pt_BR" becomes "pt", while a saved "fr" or no value falls back to
        // the device language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, mLanguageCode));
    }

    /**
     * The banner stays hidden unless both ad flags in UserPrefs are on; then a request is sent,
     * and the listener override makes the view visible.
     */
    void loadAd() {
        adView = findViewById(R.id.adView);

        adView.setVisibility(View.GONE);

        if (dataHelper.isAdsEnabled() && dataHelper.isBannerAdsEnabled()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void a() {
                    super.a();
                    adView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
