package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.p_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.RecipeSearchCallback;
import api.RecipeSearchHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;

import foodmodel.FoodItem;
import foodmodel.RecipeData;

import foodui.FoodSearchAdapter;
import app.food.RecipeSearchListener;

import java.util.List;

import response.ResponseWrapper;

import t2.o;

import u2.l_2;

/**
 * Searches recipes when the SearchView query is submitted and lists the results. Selecting a
 * recipe sends a second request for that id.
 */
public class RecipeSearchFragment extends p_2 implements SearchView.OnQueryTextListener, RecipeSearchCallback, RecipeSearchListener {

    @BindView(R.id.rc_recipe)
    public RecyclerView rcRecipe;

    @BindView(R.id.at_recipe_search)
    public SearchView autoCompleteTextView;

    public FoodSearchAdapter recipeAdapter;
    public RecipeSearchHelper searchHelper;
    public o userProfile;

    @Override
    public void d0(Bundle bundle) {
        super.d0(bundle);
        if (this.A != null) {
            this.A.getLong("DATE");
            this.A.getInt("RECIPE");
        }

        String key, secret;
        // The credential pair depends on whether the package name contains "haza".
        if (FitnessApplication.getInstance(J()).getPackageName().contains("haza")) {
            key = "YOUR_API_KEY";
            secret = "YOUR_API_SECRET";
        } else {
            key = "YOUR_ALT_API_KEY";
            secret = "YOUR_ALT_API_SECRET";
        }

        this.userProfile = l_2.a(this.J());
        this.searchHelper = new RecipeSearchHelper(key, secret, this);
    }

    @Override
    public View e0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_recipe_search, viewGroup, false);
        ButterKnife.a(inflate, this);
        return inflate;
    }

    @Override
    public void s0(Bundle bundle, View view) {
        this.autoCompleteTextView.setOnQueryTextListener(this);
        // fails early when the fragment has no context
        this.J();
        this.rcRecipe.setLayoutManager(new LinearLayoutManager(1));
        this.recipeAdapter = new FoodSearchAdapter(this);
        this.rcRecipe.setAdapter(this.recipeAdapter);
    }

    /**
     * Returning false lets the SearchView run its default submit action. Any exception from
     * building or sending the request is printed and dropped, so the previous results stay on
     * screen.
     */
    @Override
    public boolean onQueryTextSubmit(String str) {
        try {
            this.searchHelper.sendRequest(this.userProfile, this.searchHelper.requestBuilder.searchRecipes(str), 3);
        } catch (Exception e) {
            System.out.println("Exception: " + e.getMessage());
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        return false;
    }

    @Override
    public void onFoodResponse(FoodItem foodItem) {
        System.out.println("ResponseListener onFoodResponse");
    }

    @Override
    public void onFoodListResponse(ResponseWrapper responseWrapper) {
        System.out.println("ResponseListener onFoodListRespone");
    }

    /**
     * Replaces all rows with the new results and resizes checkedFlags to the same length, so every
     * row index has a flag and all start unchecked. An empty result gives an empty list and a
     * zero-length array.
     */
    @Override
    public void onRecipeListResponse(ResponseWrapper<RecipeData> responseWrapper) {
        List<RecipeData> recipeDataList = responseWrapper.results;
        FoodSearchAdapter adapter = this.recipeAdapter;
        adapter.items.clear();
        adapter.items.addAll(recipeDataList);
        adapter.checkedFlags = new boolean[recipeDataList.size()];
        for (int i = 0; i < recipeDataList.size(); i++) {
            adapter.checkedFlags[i] = false;
        }
        adapter.X();
        Log.d("HAHA", "RECIPE_____________Size= " + recipeDataList.size());
    }

    @Override
    public void onRecipeRefresh() {
    }

    @Override
    public void onRecipeAdded(long recipeId) {
    }

    /**
     * Failures here are printed only; nothing on screen changes.
     */
    @Override
    public void onRecipeSelected(long recipeId) {
        Long boxedRecipeId = recipeId;
        try {
            this.searchHelper.sendRequest(this.userProfile, this.searchHelper.requestBuilder.getRecipe(boxedRecipeId), 4);
        } catch (Exception e) {
            System.out.println("Exception: " + e.getMessage());
        }
    }

    @Override
    public void onRecipeDeleted(long recipeId) {
    }
}
