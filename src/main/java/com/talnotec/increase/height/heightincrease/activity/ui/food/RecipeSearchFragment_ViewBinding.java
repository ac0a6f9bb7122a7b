package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import r2.c_2;

public class RecipeSearchFragment_ViewBinding implements Unbinder {
    private RecipeSearchFragment target;

    public RecipeSearchFragment_ViewBinding(RecipeSearchFragment recipeSearchFragment, View view) {
        this.target = recipeSearchFragment;
        recipeSearchFragment.rcRecipe = c_2.a(c_2.b(view, R.id.rc_recipe, "field 'rcRecipe'"), R.id.rc_recipe, "field 'rcRecipe'", RecyclerView.class);
        recipeSearchFragment.autoCompleteTextView = c_2.a(c_2.b(view, R.id.at_recipe_search, "field 'autoCompleteTextView'"), R.id.at_recipe_search, "field 'autoCompleteTextView'", SearchView.class);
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
