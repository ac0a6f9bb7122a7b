package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import r2.c_2;

public class RecipeSearchFragment_ViewBinding implements Unbinder {
    public RecipeSearchFragment_ViewBinding(RecipeSearchFragment recipeSearchFragment, View view) {
        recipeSearchFragment.rcRecipe = c_2.a(c_2.b(view, R.id.rc_recipe, "field 'rcRecipe'"), R.id.rc_recipe, "field 'rcRecipe'", RecyclerView.class);
        recipeSearchFragment.autoCompleteTextView = c_2.a(c_2.b(view, R.id.at_recipe_search, "field 'autoCompleteTextView'"), R.id.at_recipe_search, "field 'autoCompleteTextView'", SearchView.class);
    }

    @Override
    public void unbind() {
    }
}
