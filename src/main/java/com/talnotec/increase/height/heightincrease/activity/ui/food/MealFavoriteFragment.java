/*
 * Shows two lists inside a fragment that shares NutritionViewModel with its host activity: the
 * DAO's meal favorites and its own-food entries, each fed by a LiveData query observed for the
 * view's lifetime. Tapping a food opens FoodDetailActivity with the food serialized to JSON, and
 * the edited food comes back through onActivityResult and is stored with putFood. The
 * FoodItemActionListener methods forward adds and removes straight to the view model, and
 * removeCurrentFoods drops a deleted favorite's foods from the view model's current food list.
 * onCreate must run before onViewCreated, since the latter reads the view model that onCreate
 * sets.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotec.increase.height.heightincrease.R;

import model.FoodItem;

import app.food.FoodCallbackDelegate;
import app.food.FoodItemActionListener;
import app.food.FoodSearchAdapter2;
import app.food.FoodSearchViewHolder;
import app.food.MealFavoriteItemClickListener;
import app.food.MealFavoriteToggleListener;
import app.food.NutritionViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.talnotec.increase.height.heightincrease.model.MealFavorite;

import observers.ObserverBridge;

import com.google.gson.Gson;

public class MealFavoriteFragment extends Fragment implements FoodItemActionListener {

    @BindView(R.id.rc_meal_fav)
    public RecyclerView mMealFavList;
    @BindView(R.id.rc_my_food)
    public RecyclerView mMyFoodList;
    
    /**
     * Created in onViewCreated, so null until the view exists; holds the meal favorite rows and
     * their selection flags.
     */
    public MealFavoriteAdapter favAdapter;
    /**
     * Also created in onViewCreated, and given this fragment as its FoodItemActionListener.
     */
    public FoodSearchAdapter2 myFoodAdapter;

    /**
     * Scoped to the host activity in onCreate, so the activity and its other fragments see the
     * same instance and the same foodItems list.
     */
    public NutritionViewModel viewModel;

    /**
     * Removes one entry from viewModel.foodItems for each food of the deleted favorite, matching
     * by id, then republishes the list. Deleted [A, B] against current [A, A, C] leaves [A, C].
     * The current value must be non-null and each deleted food's id non-null, or this throws.
     */
    public final void removeCurrentFoods(MealFavorite deletedMealFavorite) {
        List<FoodItem> deletedList = deletedMealFavorite.foods;
        List<FoodItem> currentList = viewModel.foodItems.getValue();

        for (int i = 0; i < deletedList.size(); i++) {
            FoodItem deletedItem = deletedList.get(i);
            for (int j = 0; j < currentList.size(); j++) {
                // The break stops after one match, so a duplicate in the current list stays unless
                // the favorite lists that food twice.
                if (deletedItem.getId().equals(currentList.get(j).getId())) {
                    currentList.remove(j);
                    break;
                }
            }
        }
        // The list was changed in place, so setValue with the same instance is what notifies
        // observers; LiveData requires this call on the main thread.
        viewModel.foodItems.setValue(currentList);
    }

    /**
     * Bound to the add-food view by MealFavoriteFragment_ViewBinding through
     * MealFavoriteAddFoodListener.
     */
    @OnClick
    public void addFood() {
        startActivity(new Intent(requireActivity(), AddFoodActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // DATE and RECIPE are read but their values are not kept.
        if (this.getArguments() != null) {
            this.getArguments().getLong("DATE");
            this.getArguments().getInt("RECIPE");
        }
        this.viewModel = new ViewModelProvider(this.requireActivity()).get(NutritionViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_meal_favorite, viewGroup, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onAddFood(FoodItem foodItem) {
        viewModel.addFood(foodItem);
    }

    @Override
    public void onRemoveFood(FoodItem foodItem) {
        viewModel.removeFood(foodItem);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        this.favAdapter = new MealFavoriteAdapter();
        // fails early when the fragment has no context
        this.requireContext();
        this.mMealFavList.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        this.mMealFavList.setNestedScrollingEnabled(false);
        // Index -1 appends the divider after any decorations already added.
        this.mMealFavList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(this.requireContext(), RecyclerView.VERTICAL), -1);
        this.mMealFavList.setAdapter(this.favAdapter);

        this.myFoodAdapter = new FoodSearchAdapter2(this);
        this.requireContext();
        this.mMyFoodList.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        this.mMyFoodList.setAdapter(this.myFoodAdapter);
        this.mMyFoodList.setNestedScrollingEnabled(false);
        this.mMyFoodList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(this.requireContext(), RecyclerView.VERTICAL), -1);

        // Both queries are observed with the view's lifecycle owner, so delivery stops when the
        // view is destroyed and a recreated view does not stack old observers.
        viewModel.repository.dao.getMealFavorites().observe(getViewLifecycleOwner(), new ObserverBridge(4, this));
        viewModel.repository.dao.getMyFoods().observe(getViewLifecycleOwner(), new FoodCallbackDelegate(this));
    }

    @Override
    public void onSelectFood(FoodItem foodItem) {
        // Opens the detail screen for this food with OPTION 2; the food travels as Gson JSON under
        // FOOD_ITEM, and request code 1222 ties the reply to onActivityResult.
        Intent intent = new Intent(requireActivity(), FoodDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("FOOD_ITEM", new Gson().toJson(foodItem));
        bundle.putInt("OPTION", 2);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1222);
    }

    /** 1222: the food's detail, saved with the amount chosen there (OPTION 4). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == 1222) {
            // The returned FOOD_ITEM JSON is parsed back into a FoodItem before it is stored.
            viewModel.putFood(new com.google.gson.Gson().fromJson(intent.getStringExtra("FOOD_ITEM"), FoodItem.class));
        }
    }

    /**
     * Binds MealFavorite rows into FoodSearchViewHolder views and keeps a per-position selected
     * flag that decides each row's check icon.
     */
    public final class MealFavoriteAdapter extends RecyclerView.Adapter {
        /**
         * Raw list whose entries are cast to MealFavorite when bound; an entry of another type
         * throws ClassCastException at bind time.
         */
        public ArrayList items = new ArrayList();
        /**
         * Starts at 100 entries and grows when a row at or beyond its length is bound.
         */
        public boolean[] selectedFlags = new boolean[100];
        public final MealFavoriteFragment fragment = MealFavoriteFragment.this;

        public MealFavoriteAdapter() {
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            FoodSearchViewHolder foodSearchViewHolder = (FoodSearchViewHolder) viewHolder;
            MealFavorite mealFavorite = (MealFavorite) this.items.get(position);
            foodSearchViewHolder.nameText.setText(mealFavorite.name);

            // Energy is concatenated as is, so a float energy of 250.0 with descriptions "Rice,
            // Egg" shows "250.0 Cal | Rice, Egg".
            foodSearchViewHolder.descriptionText.setText("" + mealFavorite.energy + " Cal | " + mealFavorite.descriptions);
            foodSearchViewHolder.descriptionText.setVisibility(View.VISIBLE);

            // Grows to the larger of the item count and position + 1, so with 100 flags, 120 items
            // and position 100 the array becomes 120 long and keeps its earlier values.
            if (position >= this.selectedFlags.length) {
                this.selectedFlags = Arrays.copyOf(this.selectedFlags, Math.max(this.items.size(), position + 1));
            }
            // A selected row hides its progress bar and shows ic_done; an unselected row shows
            // ic_verified.
            if (this.selectedFlags[position]) {
                foodSearchViewHolder.progressBar.setVisibility(View.GONE);
                foodSearchViewHolder.checkIcon.setImageResource(R.drawable.ic_done);
            } else {
                foodSearchViewHolder.checkIcon.setImageResource(R.drawable.ic_verified);
            }

            // Fresh listeners are made on each bind so a recycled holder captures its current
            // position and favorite.
            foodSearchViewHolder.itemView.setOnClickListener(new MealFavoriteToggleListener(this, position, mealFavorite));
            foodSearchViewHolder.checkIcon.setOnClickListener(new MealFavoriteItemClickListener(this, position, mealFavorite));
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FoodSearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.food_search_item, parent, false));
        }
    }
}
