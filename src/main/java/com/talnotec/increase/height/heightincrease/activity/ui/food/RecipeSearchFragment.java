/*
 * Searches recipes through the FatSecret platform client and lists the results. onCreate picks API
 * credentials by package name and builds a Volley queue via FoodServerUrlRewriter and a Request
 * that replies to this fragment. A submitted query calls searchRecipes, and the reply fills the
 * adapter in onRecipeListRespone. Choosing a recipe through RecipeSearchListener calls getRecipe,
 * whose reply onRecipeResponse turns into a text dialog of description, ingredients and numbered
 * directions. The queue is stopped in onDestroy, and the food callbacks only log.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fatsecret.platform.model.CompactFood;
import com.fatsecret.platform.model.CompactRecipe;
import com.fatsecret.platform.model.Recipe;
import com.fatsecret.platform.services.Response;
import com.fatsecret.platform.services.android.Request;
import com.fatsecret.platform.services.android.ResponseListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;


import app.food.FoodSearchAdapter;
import app.food.FoodServerUrlRewriter;
import app.food.RecipeSearchListener;

import java.util.List;


import com.android.volley.RequestQueue;


public class RecipeSearchFragment extends Fragment implements SearchView.OnQueryTextListener, ResponseListener, RecipeSearchListener {

    @BindView(R.id.rc_recipe)
    public RecyclerView rcRecipe;

    @BindView(R.id.at_recipe_search)
    public SearchView autoCompleteTextView;

    /**
     * Created in onViewCreated with this fragment as its RecipeSearchListener; its items and
     * checkedFlags are replaced on each search reply.
     */
    public FoodSearchAdapter recipeAdapter;
    public Request searchHelper;
    /**
     * Created in onCreate and shared by every search and recipe request; stopped in onDestroy.
     */
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // DATE and RECIPE are read but their values are not kept.
        if (this.getArguments() != null) {
            this.getArguments().getLong("DATE");
            this.getArguments().getInt("RECIPE");
        }

        String key, secret;
        // Which credential pair is used depends only on whether the package name contains "haza".
        if (FitnessApplication.getInstance(requireContext()).getPackageName().contains("haza")) {
            key = "YOUR_API_KEY";
            secret = "YOUR_API_SECRET";
        } else {
            key = "YOUR_ALT_API_KEY";
            secret = "YOUR_ALT_API_SECRET";
        }

        this.requestQueue = FoodServerUrlRewriter.newQueue(this.requireContext());
        // Passing this makes the fragment the ResponseListener, so replies come back through the
        // callback methods below.
        this.searchHelper = new Request(key, secret, this);
    }

    @Override
    public void onDestroy() {
        // Stopping halts Volley's dispatch threads, so queued requests are not sent after the
        // fragment is gone.
        if (this.requestQueue != null) {
            this.requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_recipe_search, viewGroup, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Only a submitted query searches; text changes are ignored.
        this.autoCompleteTextView.setOnQueryTextListener(this);
        // fails early when the fragment has no context
        this.requireContext();
        this.rcRecipe.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        this.recipeAdapter = new FoodSearchAdapter(this);
        this.rcRecipe.setAdapter(this.recipeAdapter);
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        try {
            // Exceptions are printed and swallowed, and false lets the SearchView run its default
            // submit action.
            this.searchHelper.searchRecipes(this.requestQueue, str);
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
    public void onFoodResponse(com.fatsecret.platform.model.Food foodItem) {
        System.out.println("ResponseListener onFoodResponse");
    }

    @Override
    public void onFoodListRespone(Response<CompactFood> responseWrapper) {
        System.out.println("ResponseListener onFoodListRespone");
    }

    @Override
    public void onRecipeListRespone(Response<CompactRecipe> responseWrapper) {
        // Replaces the adapter's items with this reply and resets checkedFlags to one false per
        // result, so 7 results give 7 unchecked rows; a null result list throws here.
        List<CompactRecipe> recipeDataList = responseWrapper.getResults();
        FoodSearchAdapter adapter = this.recipeAdapter;
        adapter.items.clear();
        adapter.items.addAll(recipeDataList);
        adapter.checkedFlags = new boolean[recipeDataList.size()];
        for (int i = 0; i < recipeDataList.size(); i++) {
            adapter.checkedFlags[i] = false;
        }
        adapter.notifyDataSetChanged();
        Log.d("HAHA", "RECIPE_____________Size= " + recipeDataList.size());
    }

    @Override
    public void onRecipeRefresh() {
    }

    @Override
    public void onRecipeAdded(long recipeId) {
    }

    @Override
    public void onRecipeSelected(long recipeId) {
        // Boxed because getRecipe takes a Long id; failures are only printed.
        Long boxedRecipeId = recipeId;
        try {
            this.searchHelper.getRecipe(this.requestQueue, boxedRecipeId);
        } catch (Exception e) {
            System.out.println("Exception: " + e.getMessage());
        }
    }

    @Override
    public void onRecipeRemoved(long recipeId) {
    }

    @Override
    public void onRecipeResponse(Recipe recipe) {
        // Builds the description, a blank line, one "- " line per ingredient, then each direction
        // on its own line as "number. text", so direction 1 "Mix." shows "1. Mix."; any null part
        // is skipped.
        StringBuilder detail = new StringBuilder();
        if (recipe.getDescription() != null) {
            detail.append(recipe.getDescription()).append("\n\n");
        }
        if (recipe.getIngredients() != null) {
            for (com.fatsecret.platform.model.Ingredient ingredient : recipe.getIngredients()) {
                detail.append("- ").append(ingredient.getDescription()).append("\n");
            }
        }
        if (recipe.getDirections() != null) {
            for (com.fatsecret.platform.model.Direction direction : recipe.getDirections()) {
                detail.append("\n").append(direction.getNumber()).append(". ").append(direction.getDescription());
            }
        }
        // The reply can arrive after the fragment is detached, when requireContext would throw, so
        // it is dropped instead.
        if (getContext() == null) {
            return;
        }
        // The OK button has no listener and only dismisses the dialog.
        new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setTitle(recipe.getName())
                .setMessage(detail.toString())
                .setPositiveButton(R.string.txt_ok, null)
                .show();
    }
}
