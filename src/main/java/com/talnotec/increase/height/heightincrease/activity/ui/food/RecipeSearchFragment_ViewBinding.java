/*
 * Binds RecipeSearchFragment's recipe RecyclerView and SearchView from the given root by id,
 * throwing with the quoted field name when one is missing. It keeps the fragment so unbind can
 * later clear both fields. Unbind acts at most once per binding, because it nulls target first.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class RecipeSearchFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind return early.
     */
    private RecipeSearchFragment target;

    public RecipeSearchFragment_ViewBinding(RecipeSearchFragment recipeSearchFragment, View view) {
        this.target = recipeSearchFragment;
        recipeSearchFragment.rcRecipe = Utils.castView(Utils.findRequiredView(view, R.id.rc_recipe, "field 'rcRecipe'"), R.id.rc_recipe, "field 'rcRecipe'", RecyclerView.class);
        recipeSearchFragment.autoCompleteTextView = Utils.castView(Utils.findRequiredView(view, R.id.at_recipe_search, "field 'autoCompleteTextView'"), R.id.at_recipe_search, "field 'autoCompleteTextView'", SearchView.class);
    }

    @Override
    public void unbind() {
        RecipeSearchFragment recipeSearchFragment = this.target;
        if (recipeSearchFragment == null) {
            return;
        }
        this.target = null;
        recipeSearchFragment.rcRecipe = null;
        recipeSearchFragment.autoCompleteTextView = null;
    }
}
