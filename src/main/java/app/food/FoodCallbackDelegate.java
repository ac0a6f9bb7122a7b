/*
 * One delegate object serves three unrelated callbacks, and each callback casts the same delegate
 * field to the type it needs. An instance therefore works only for the callback that matches what
 * it was built with. The RxJava consumer opens a food detail screen from the search fragment. The
 * lifecycle observer passes a list to the favourites adapter. The native-ad listener logs the
 * loaded ad and forwards it to the holder.
 */
package app.food;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodDetailActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodSearchFragment;
import com.talnotec.increase.height.heightincrease.activity.ui.food.MealFavoriteFragment;

import model.FoodItem;

import java.util.List;

public final class FoodCallbackDelegate implements io.reactivex.functions.Consumer, androidx.lifecycle.Observer, com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    /**
     * Its runtime type must match the callback that is invoked, or the cast at the top of that
     * callback throws ClassCastException.
     */
    public final Object delegate;

    public FoodCallbackDelegate(Object delegate) {
        this.delegate = delegate;
    }

    // ud.b_2
    @Override
    public final void accept(Object value) {
        Fragment fragment = (FoodSearchFragment) delegate;
        FoodItem foodItem = (FoodItem) value;
        Intent intent = new Intent(fragment.getActivity(), FoodDetailActivity.class);
        Bundle bundle = new Bundle();
        // The food item is passed as a string made by Gson under FOOD_ITEM, with OPTION set to
        // 2. The result returns under request code 1222.
        bundle.putString("FOOD_ITEM", new Gson().toJson(foodItem));
        bundle.putInt("OPTION", 2);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 1222);
    }

    // androidx.lifecycle.Observer
    @Override
    public final void onChanged(Object value) {
        MealFavoriteFragment fragment = (MealFavoriteFragment) delegate;
        List list = (List) value;
        // The emitted value is handed over as a raw List with no copy or null check here.
        fragment.myFoodAdapter.setItems(list);
    }

    // e6.b_2.c_2
    @Override
    public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        androidx.appcompat.widget.p_2 adHolder = (androidx.appcompat.widget.p_2) delegate;
        Log.d("NorthwindAd", "loadAds Native medium loaded");
        adHolder.j(nativeAd);
    }
}
