/*
 * Static Gson converters between a List<FoodItem> and its JSON text.
 */
package model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** Keeps a meal's foods in one TEXT column as JSON. */
public class Converters {
    public static String fromFoodList(List<FoodItem> foods) {
        // A null list stays null instead of becoming the text null.
        return foods == null ? null : new Gson().toJson(foods);
    }

    public static List<FoodItem> toFoodList(String json) {
        // Both a null column and the literal JSON null become an empty, modifiable list.
        if (json == null || json.equals("null")) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type, so the elements come back as FoodItem objects
        // rather than generic maps.
        return new Gson().fromJson(json, new TypeToken<List<FoodItem>>() {}.getType());
    }
}
