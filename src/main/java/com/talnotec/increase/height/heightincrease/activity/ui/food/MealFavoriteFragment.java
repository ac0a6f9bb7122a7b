package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.p_2;
import androidx.lifecycle.l0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotec.increase.height.heightincrease.R;

import foodmodel.FoodItem;

import app.food.FoodCallbackDelegate;
import app.food.FoodItemActionListener;
import app.food.FoodSearchAdapter2;
import foodui.FoodSearchViewHolder;
import app.food.MealFavoriteItemClickListener;
import app.food.MealFavoriteToggleListener;
import app.food.NutritionViewModel;

import java.util.ArrayList;
import java.util.List;

import meal.MealFavorite;

import observers.ObserverBridge;

import wb.h_2;

/**
 * Shows saved meal favourites and the user's own foods in two lists. Add and remove actions from
 * food rows go straight to the shared NutritionViewModel.
 */
public class MealFavoriteFragment extends p_2 implements FoodItemActionListener {

    @BindView(R.id.rc_meal_fav)
    public RecyclerView mMealFavList;
    @BindView(R.id.rc_my_food)
    public RecyclerView mMyFoodList;
    
    public MealFavoriteAdapter favAdapter;
    public FoodSearchAdapter2 myFoodAdapter;

    public NutritionViewModel viewModel;

    /**
     * Removes each food of the deleted favourite from the current food list, matching by food id.
     * Only the first match per entry is removed, so a favourite holding one id twice removes two
     * copies. The list is edited in place, then handed back through k.
     */
    public final void removeCurrentFoods(MealFavorite deletedMealFavorite) {
        List<FoodItem> deletedList = deletedMealFavorite.foods;
        List<FoodItem> currentList = viewModel.foodItems.d();

        for (int i = 0; i < deletedList.size(); i++) {
            FoodItem deletedItem = deletedList.get(i);
            for (int j = 0; j < currentList.size(); j++) {
                // Food ids on the deleted side must be non-null, since equals is called on them.
                if (deletedItem.getFoodId().equals(currentList.get(j).getFoodId())) {
                    currentList.remove(j);
                    // Stop after one removal so the inner index never runs past the shrunken list.
                    break;
                }
            }
        }
        viewModel.foodItems.k(currentList);
    }

    @OnClick
    public void addFood() {
        I0(new Intent(H(), AddFoodActivity.class));
    }

    @Override
    public void d0(Bundle bundle) {
        super.d0(bundle);
        if (this.A != null) {
            this.A.getLong("DATE");
            this.A.getInt("RECIPE");
        }
        this.viewModel = new l0_2(this.H()).a(NutritionViewModel.class);
    }

    @Override
    public View e0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_meal_favorite, viewGroup, false);
        ButterKnife.a(inflate, this);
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
    public void s0(Bundle bundle, View view) {

        this.favAdapter = new MealFavoriteAdapter();
        // fails early when the fragment has no context
        this.J();
        this.mMealFavList.setLayoutManager(new LinearLayoutManager(1));
        this.mMealFavList.setNestedScrollingEnabled(false);
        this.mMealFavList.g(new j_2(this.J()), -1);
        this.mMealFavList.setAdapter(this.favAdapter);

        this.myFoodAdapter = new FoodSearchAdapter2(this);
        this.J();
        this.mMyFoodList.setLayoutManager(new LinearLayoutManager(1));
        this.mMyFoodList.setAdapter(this.myFoodAdapter);
        this.mMyFoodList.setNestedScrollingEnabled(false);
        this.mMyFoodList.g(new j_2(this.J()), -1);

        // Observers are attached after both adapters are assigned, so callbacks that reach this
        // fragment find favAdapter and myFoodAdapter non-null.
        viewModel.repository.dao.getMealFavorites().e(H(), new ObserverBridge(4, this));
        viewModel.repository.dao.getMyFoods().e(H(), new FoodCallbackDelegate(this));
    }

    @Override
    public void onSelectFood(FoodItem foodItem) {
        Intent intent = new Intent(H(), FoodDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("FOOD_ITEM", new h_2().f(foodItem));
        bundle.putInt("OPTION", 2);
        intent.putExtras(bundle);
        // The result comes back under request code 1222; any result handler must test for that
        // same value.
        startActivityForResult(intent, 1222);
    }

    /**
     * Adapter for favourite meals. Each row shows name, calories and serving, plus a per-position
     * selection flag.
     */
    public final class MealFavoriteAdapter extends RecyclerView.e {
        public ArrayList items = new ArrayList();
        /**
         * Fixed at 100 entries. Binding position 100 or beyond throws
         * ArrayIndexOutOfBoundsException, so this list must stay under 100 rows.
         */
        public boolean[] selectedFlags = new boolean[100];

        public MealFavoriteAdapter() {
        }

        @Override
        public int U() {
            return this.items.size();
        }

        @Override
        public void d0(RecyclerView.b0_2 viewHolder, int position) {
            FoodSearchViewHolder foodSearchViewHolder = (FoodSearchViewHolder) viewHolder;
            MealFavorite mealFavorite = (MealFavorite) this.items.get(position);
            foodSearchViewHolder.txtName.setText(mealFavorite.name);

            // Calories is a floating value, so string concatenation keeps the decimal. For
            // example, 420 and "1 bowl" give "420.0 Cal | 1 bowl".
            foodSearchViewHolder.txtInfo.setText("" + mealFavorite.calories + " Cal | " + mealFavorite.serving);
            foodSearchViewHolder.txtInfo.setVisibility(View.VISIBLE);

            if (this.selectedFlags[position]) {
                foodSearchViewHolder.actionButton.setVisibility(View.GONE);
                foodSearchViewHolder.imgStatus.setImageResource(R.drawable.ic_done);
            } else {
                foodSearchViewHolder.imgStatus.setImageResource(R.drawable.ic_verified);
            }

            // Both listeners capture the position at bind time. If rows move without a rebind,
            // they act on the old position.
            foodSearchViewHolder.u.setOnClickListener(new MealFavoriteToggleListener(this, position, mealFavorite));
            foodSearchViewHolder.imgStatus.setOnClickListener(new MealFavoriteItemClickListener(this, position, mealFavorite));
        }


        @Override
        public RecyclerView.b0_2 f0(int viewType, RecyclerView parent) {
            return new FoodSearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.food_search_item, parent, false));
        }
    }
}
