/*
 * Converts a list of servings to a JSON string and back with Gson, so the whole list fits in one
 * text column; the two static methods are inverses of each other.
 */
package model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnotec.increase.height.heightincrease.platform.model.Serving;

import java.util.ArrayList;
import java.util.List;

/** Keeps a food's servings in one TEXT column as JSON. */
public class ServingSize {
    public static String fromServings(List<Serving> servings) {
        return servings == null ? null : new Gson().toJson(servings);
    }

    public static List<Serving> toServings(String json) {
        // A null column and the literal text null both read back as an empty list, so callers
        // never get null from here.
        if (json == null || json.equals("null")) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<Serving>>() {}.getType());
    }
}
