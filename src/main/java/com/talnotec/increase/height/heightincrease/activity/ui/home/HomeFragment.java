/*
 * Home screen fragment that lists challenge plans and routes taps to other screens. ButterKnife
 * binding in onCreateView fills the views and the challenge id array, and onViewCreated uses them
 * to build a one-section plan list and to start observing today's food progress. Taps on the four
 * shortcut views log an analytics event and navigate. A tap on a plan goes through onItemClick to
 * the host activity, which onAttach requires to implement OnChallengeSelectListener and which
 * onDetach releases.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ba.DayObserver;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;

import com.talnotec.increase.height.heightincrease.model.Plan;

import adapter.PlanAdapter2;

import app.data.UserPrefs;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import app.food.NutritionViewModel;

import sc.HomeViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@SuppressLint({"NonConstantResourceId", "DefaultLocale"})
public class HomeFragment extends Fragment implements PlanAdapter2.PlanItemListener {
    @BindView(R.id.txt_progress_food)
    public TextView mFoodTextProgress;
    // Plan ids in the order the challenge list shows them, read from a resource array during
    // binding; onViewCreated drops any id that has no loaded plan.
    @BindArray(R.array.arr_challenge)
    public int[] mListChallenge;
    @BindView(R.id.rc_plan)
    public RecyclerView mPlanRc;
    // Holds the single challenge section; onItemClick uses it to turn an adapter position into an
    // index within that section.
    public SectionedRecyclerViewAdapter planAdapter;
    // The host activity, set in onAttach and cleared in onDetach, so it is null whenever the
    // fragment is detached.
    public OnChallengeSelectListener listener;
    public UserPrefs preferences;

    public interface OnChallengeSelectListener {
        void onChallengeSelected(Plan plan);
    }

    public HomeFragment() {
        new SimpleDateFormat("MMM - yyyy", Locale.getDefault());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement the listener or attaching fails with a RuntimeException, so this
        // fragment can only live in such an activity.
        if (context instanceof HomeFragment.OnChallengeSelectListener) {
            listener = (OnChallengeSelectListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnHomeFragmentInteractionListener");
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        HomeViewModel homeViewModel = new ViewModelProvider(this.requireActivity()).get(HomeViewModel.class);
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // Fills the annotated fields and click handlers from the inflated view; onViewCreated
        // reads mPlanRc and mListChallenge and relies on this having run first.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @OnClick({R.id.btn_custom_workout, R.id.btn_nutrition, R.id.ln_food, R.id.btn_tip_for_height})
    public void onClick(View view) {
        // Each of the four ids logs its own analytics event before navigating with the controller
        // that owns this view; any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_custom_workout:
                FirebaseAnalytics.getInstance(requireContext()).logEvent("scr_home_nav_to_custom_workout", new Bundle());
                Navigation.findNavController(view).navigate(R.id.action_nav_home_to_nav_my_workout, null);
                break;
            case R.id.btn_tip_for_height:
                FirebaseAnalytics.getInstance(requireContext()).logEvent("scr_home_nav_to_tip", new Bundle());
                Navigation.findNavController(view).navigate(R.id.action_nav_home_to_nav_tip, null);
                break;
            case R.id.btn_nutrition:
                FirebaseAnalytics.getInstance(requireContext()).logEvent("scr_home_nav_to_nutrition", new Bundle());
                Navigation.findNavController(view).navigate(R.id.action_nav_home_to_nav_nutrition, null);
                break;
            case R.id.ln_food:
                FirebaseAnalytics.getInstance(requireContext()).logEvent("scr_home_nav_to_food", new Bundle());
                Navigation.findNavController(view).navigate(R.id.action_nav_home_to_nav_food, null);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        FirebaseAnalytics.getInstance(this.requireContext()).logEvent("scr_home", new Bundle());
        this.preferences = UserPrefs.getInstance(this.requireContext());
        this.mPlanRc.setNestedScrollingEnabled(false);
        this.mPlanRc.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        this.planAdapter = new SectionedRecyclerViewAdapter();
        String challengeTitle = this.getString(R.string.txt_challenge);
        HashMap<Integer, Plan> planMap = FitnessApplication.getInstance(this.requireContext()).repository.loadCategories();
        // Keep only the challenge plans that exist, in the configured order
        ArrayList<Plan> challengePlans = new ArrayList<>();
        // For example, ids {5, 9, 12} where the map has no plan 9 give the list [plan 5, plan 12].
        for (int planId : this.mListChallenge) {
            Plan plan = planMap.get(planId);
            if (plan != null) {
                challengePlans.add(plan);
            }
        }
        this.planAdapter.addSection(new PlanAdapter2(challengeTitle, challengePlans, this));
        this.mPlanRc.setAdapter(this.planAdapter);
        this.mPlanRc.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        NutritionViewModel nutritionViewModel = new ViewModelProvider(this.requireActivity()).get(NutritionViewModel.class);
        // Whole days since the epoch, truncated: 172,800,001 ms gives day 2, so the day changes at
        // UTC midnight, not local midnight. Because the observer is bound to the view lifecycle,
        // it is removed when the view is destroyed and a fresh one is added when the view is
        // recreated.
        Long dayStamp = TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().getTimeInMillis());
        // Today's food progress goes to DayObserver, which is given this fragment. The fragment's
        // view is the lifecycle owner.
        nutritionViewModel.repository.dao.getProgressDay(dayStamp).observe(this.getViewLifecycleOwner(), new DayObserver(this));
    }

    @Override
    public void onItemClick(PlanAdapter2 planAdapter1, int planDisplayId) {
        // Clicks that arrive after onDetach are ignored. The adapter position counts rows across
        // the sectioned adapter, so it is mapped to an index inside the section before the plan
        // list is read; for example, if a header sits at position 0, position 3 becomes index 2.
        if (listener != null) {
            int planId = planAdapter.getPositionInSection(planDisplayId);
            listener.onChallengeSelected(planAdapter1.plans.get(planId));
        }
    }
}
