/*
 * Runs a text search on the food service and shows the compact results in a list whose ticks
 * mirror the food list in the activity-scoped NutritionViewModel. Every full food that comes back
 * from the server is converted to FoodItem and written to the local table on the database
 * executor, then routed by pendingAdds: if its id is pending, the food is added and ticked,
 * otherwise it goes to FoodCallbackDelegate. Row taps read the local table first, on an io thread.
 * A detail screen that returns puts the food back into the view model with the amount chosen
 * there.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.fatsecret.platform.model.CompactFood;
import com.fatsecret.platform.services.Response;
import com.fatsecret.platform.services.android.Request;
import com.fatsecret.platform.services.android.ResponseListener;
import com.google.gson.Gson;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.data.ItemInsertRunnable;
import app.food.FoodCallbackDelegate;
import app.food.FoodSearchFailureHandler;
import app.food.FoodSearchResultsAdapter;
import app.food.FoodServerUrlRewriter;
import app.food.NutritionViewModel;
import app.food.RecipeSearchListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import model.FoodItem;

/**
 * Searches foods by name on the food server. Ticking a result adds the food to the meal being
 * put together (the activity's NutritionViewModel); tapping it opens its nutrition facts. A food
 * fetched from the server is kept in the Food table, which is asked first next time.
 */
public class FoodSearchFragment extends Fragment implements SearchView.OnQueryTextListener, ResponseListener, RecipeSearchListener {
    public SearchView searchView;
    public RecyclerView resultList;
    public FoodSearchResultsAdapter resultsAdapter;
    public NutritionViewModel viewModel;
    /**
     * Sends the search and single-food requests; this fragment passes itself as the listener, so
     * results come back through onFoodListRespone and onFoodResponse.
     */
    public Request foodLoader;
    /**
     * Queue the requests are added to, built by FoodServerUrlRewriter from this fragment's
     * context.
     */
    public RequestQueue loadTarget;
    /** Ids of foods being fetched to be ticked (the others were fetched to be opened). */
    public final Set<Long> pendingAdds = new HashSet<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Scoped to the activity, not the fragment, so this is the same list FoodSearchActivity
        // turns into JSON on Add.
        viewModel = new ViewModelProvider(requireActivity()).get(NutritionViewModel.class);
        loadTarget = FoodServerUrlRewriter.newQueue(requireContext());
        foodLoader = new Request("YOUR_API_KEY", "YOUR_API_SECRET", this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_food_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        searchView = view.findViewById(R.id.at_food_search);
        resultList = view.findViewById(R.id.rc_food_search);
        searchView.setOnQueryTextListener(this);
        resultList.setLayoutManager(new LinearLayoutManager(requireContext()));
        resultsAdapter = new FoodSearchResultsAdapter(this);
        resultList.setAdapter(resultsAdapter);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The search is asynchronous and its results arrive later in onFoodListRespone. Returning
        // false lets the SearchView carry out its default action as well.
        foodLoader.searchFoods(loadTarget, query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public void onFoodListRespone(Response<CompactFood> response) {
        List<CompactFood> results = response.getResults();
        resultsAdapter.items.clear();
        resultsAdapter.items.addAll(results);
        // The tick array holds at least 1000 slots, more only when there are more results: 20
        // results give 1000 slots, 1500 give 1500. The new array also clears every earlier tick
        // before the loop below marks matches.
        resultsAdapter.checked = new boolean[Math.max(1000, results.size())];
        List<FoodItem> chosen = viewModel.foodItems.getValue();
        // A row is ticked when any food already in the meal has an equal id; every result is
        // compared with every chosen food.
        for (int i = 0; i < results.size(); i++) {
            for (FoodItem food : chosen) {
                if (results.get(i).getId().equals(food.getId())) {
                    resultsAdapter.checked[i] = true;
                }
            }
        }
        resultsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFoodResponse(com.fatsecret.platform.model.Food food) {
        Gson gson = new Gson();
        // A JSON round trip turns the server model into FoodItem, so fields carry over only where
        // their serialized names match.
        FoodItem foodItem = gson.fromJson(gson.toJson(food), FoodItem.class);
        // Saved off the main thread on the shared executor, whether the food is being added or
        // opened.
        RecipeDatabase.executor.execute(new ItemInsertRunnable(viewModel.repository, foodItem));
        // remove both tests for the id and clears it, so a later response for the same id takes
        // the open path instead of adding again.
        if (pendingAdds.remove(foodItem.getId())) {
            viewModel.addFood(foodItem);
            resultsAdapter.setItemChecked(true, foodItem.getId());
        } else {
            new FoodCallbackDelegate(this).accept(foodItem);
        }
    }

    /** 1222: the food's detail, saved with the amount chosen there (OPTION 4). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK && requestCode == 1222) {
            FoodItem foodItem = new Gson().fromJson(intent.getStringExtra("FOOD_ITEM"), FoodItem.class);
            // The food comes back with the amount chosen on the detail screen; putFood passes it
            // to the view model and its row is then ticked.
            viewModel.putFood(foodItem);
            resultsAdapter.setItemChecked(true, foodItem.getId());
        }
    }

    /** Row tap: opens the food, from the Food table if it is there, else from the server. */
    @Override
    public void onRecipeSelected(long id) {
        // The lookup runs on an io thread and both callbacks run on the main thread. A found food
        // goes to FoodCallbackDelegate; an error goes to FoodSearchFailureHandler along with the
        // id.
        viewModel.repository.dao.getEntryById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FoodCallbackDelegate(this), new FoodSearchFailureHandler(this, id));
    }

    /** Tick: fetches the food and adds it to the meal. */
    @Override
    public void onRecipeAdded(long id) {
        // Marked before the request goes out, so onFoodResponse knows to add this food rather than
        // open it.
        pendingAdds.add(id);
        foodLoader.getFood(loadTarget, id);
    }

    @Override
    public void onRecipeRemoved(long id) {
        // Only the first food with this id is removed. Foods with a null id are skipped, and the
        // == compares the unboxed id with the long argument.
        for (FoodItem food : viewModel.foodItems.getValue()) {
            if (food.getId() != null && food.getId() == id) {
                viewModel.removeFood(food);
                break;
            }
        }
        // The tick is cleared even when no matching food was in the list.
        resultsAdapter.setItemChecked(false, id);
    }

    @Override
    public void onRecipeRefresh() {
        resultsAdapter.notifyDataSetChanged();
    }
}
