/*
 * Loads the app's plan content from JSON: categories, exercises, foods, diet days and product
 * groups come from language-specific assets, and workout plans from assets or the app's private
 * files. Asset names use the first two letters of the saved language when it has more than two
 * characters, otherwise the device locale, and fall back to the English file when that asset is
 * missing. Exercises, foods, diet days and product lists pass through Decryptor before parsing,
 * while categories and workout plans are parsed as read. saveCustomPlan writes a plan file and
 * records its version, which loadWorkoutPlans checks to prefer that file over the bundled asset.
 */
package app.data;

import android.content.Context;
import android.content.res.AssetManager;

import com.talnotec.increase.height.heightincrease.R;

import app.crypto.Decryptor;
import model.DayPlan;
import model.Exercise;
import model.ExerciseItem;
import model.MealEntry;
import com.talnotec.increase.height.heightincrease.model.Plan;
import model.ProductGroup;
import model.WorkoutPlan;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlanDataLoader {

    public UserPrefs preferences;
    public Decryptor decryptor;
    public Context context;
    /**
     * loadDietPlans labels meals by their position within a day in this order: breakfast, snack,
     * lunch, dinner. A day with a fifth meal would index past this array.
     */
    public Integer[] mealTypeNames = {
            R.string.txt_breakfast,
            R.string.txt_snack,
            R.string.txt_lunch,
            R.string.txt_dinner
    };
    public static PlanDataLoader instance;

    public PlanDataLoader(Context context, String decryptionKey) {
        this.context = context;
        this.preferences = new UserPrefs(context);
        this.decryptor = new Decryptor(decryptionKey);
    }

    public final HashMap<Integer, Plan> loadCategories() {
        HashMap<Integer, Plan> categories = new HashMap<>();
        try {
            String language = this.preferences.getLanguage();
            // For example, a saved language of de_DE selects all_category_de.json, while a
            // two-letter value such as de uses the device locale's language instead.
            String fileName = language.length() > 2
                    ? "all_category_" + language.substring(0, 2) + ".json"
                    : "all_category_" + Locale.getDefault().getLanguage().toLowerCase() + ".json";

            String json;
            if (assetExists(fileName)) {
                json = readAsset(fileName);
            } else {
                json = readAsset("all_category_en.json");
            }
            JSONArray array = new JSONArray(json);
            for (int index = 0; index < array.length(); index++) {
                JSONObject jsonObj = array.getJSONObject(index);
                Plan category = new Plan();
                category.type = jsonObj.getInt("type");
                category.name = jsonObj.getString("name");
                // Entries of type 0 keep only type and name; the others get every field plus the
                // saved progress for their id.
                if (category.type != 0) {
                    category.id = jsonObj.getInt("id");
                    category.level = jsonObj.getInt("level");
                    category.plan = jsonObj.getString("plan");
                    category.image = jsonObj.getString("image");
                    category.total = jsonObj.getInt("total");
                    category.lock = jsonObj.getInt("lock");
                    category.body = jsonObj.getString("body");
                    category.focus = jsonObj.getString("focus");
                    category.progress = this.preferences.getPlanProgress(category.id);
                }
                // The map is keyed by id, so a later entry whose id is already present replaces
                // the earlier one.
                categories.put(category.id, category);
            }
        } catch (JSONException exception) {
            // A malformed entry stops parsing, and the categories read before it are still
            // returned.
            exception.printStackTrace();
        }
        return categories;
    }

    public ArrayList exercises;

    /** The exercises of the current language, read once. */
    public final ArrayList getExercises() {
        // loadExercises builds a new list on every call; this cache keeps the first result, so a
        // later language change is not seen here.
        if (exercises == null) {
            exercises = loadExercises();
        }
        return exercises;
    }

    public final ArrayList loadExercises() {
        ArrayList exercises = new ArrayList();
        try {
            String language = this.preferences.getLanguage();
            String fileName = language.length() > 2
                    ? "plan/all_exercise_m_" + language.substring(0, 2) + ".json"
                    : "plan/all_exercise_m_" + Locale.getDefault().getLanguage().toLowerCase() + ".json";

            String json;
            if (assetExists(fileName)) {
                json = readAsset(fileName);
            } else {
                json = readAsset("plan/all_exercise_m_en.json");
            }
            json = this.decryptor.decrypt(json);

            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObj = array.getJSONObject(i);
                Exercise exercise = new Exercise();
                exercise.name = jsonObj.getString("name").trim();
                // The video name gets a leading g, so a value of 12 becomes g12.
                exercise.video = "g" + jsonObj.getString("video").trim();
                exercise.type = jsonObj.getString("unit");
                exercise.time = jsonObj.getInt("time");
                // The id is the position in the file, so reordering the JSON renumbers the
                // exercises.
                exercise.id = i;
                JSONArray descriptions = jsonObj.getJSONArray("descriptions");
                StringBuffer descBuffer = new StringBuffer();
                for (int j = 0; j < descriptions.length(); j++) {
                    // Each description line is dash-prefixed and ends with a newline, so A and B
                    // give -A, newline, -B, newline.
                    descBuffer.append("-").append(descriptions.getString(j)).append("\n");
                }
                exercise.description = descBuffer.toString();
                exercises.add(exercise);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return exercises;
    }

    public final ArrayList loadFoods() {
        ArrayList foods = new ArrayList();
        try {
            String language = this.preferences.getLanguage();
            String fileName = language.length() > 2
                    ? "food/food_" + language.substring(0, 2) + ".json"
                    : "food/food_" + Locale.getDefault().getLanguage().toLowerCase() + ".json";

            String json;
            if (assetExists(fileName)) {
                json = readAsset(fileName);
            } else {
                json = readAsset("food/food_en.json");
            }
            json = this.decryptor.decrypt(json);

            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObj = array.getJSONObject(i);
                ExerciseItem food = new ExerciseItem();
                food.name = jsonObj.getString("name");
                food.id = jsonObj.getInt("id");
                food.sortKey = food.id;
                food.categoryId = jsonObj.getInt("type");
                // Categories above 4 are folded into 4; a type of 7 is stored as 4.
                if (food.categoryId > 4) {
                    food.categoryId = 4;
                }
                // type_2 is optional; when it is absent, type2 keeps the value ExerciseItem starts
                // with.
                if (jsonObj.has("type_2")) {
                    food.type2 = jsonObj.getInt("type_2");
                }
                food.description = jsonObj.getString("description");
                foods.add(food);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return foods;
    }

    /** A fresh copy of the foods in id order, which the caller may mark and extend. */
    public final ArrayList getFoods() {
        return loadFoods();
    }

    public final ArrayList loadDietPlans() {
        ArrayList dayMeals = new ArrayList();
        try {
            String language = this.preferences.getLanguage();

            String fileName;
            // STANDARD_DIET defaults to true, so without that preference the standard diet file is
            // read, while false switches to the diet_vegans_ files.
            if (this.preferences.prefs.getBoolean("STANDARD_DIET", true)) {
                if (language.length() > 2) {
                    fileName = "diet/diet_" + language.substring(0, 2) + ".json";
                } else {
                    fileName = "diet/diet_" + Locale.getDefault().getLanguage().toLowerCase() + ".json";
                }
                if (!assetExists(fileName)) {
                    fileName = "diet/diet_en.json";
                }
            } else {
                if (language.length() > 2) {
                    fileName = "diet/diet_vegans_" + language.substring(0, 2) + ".json";
                } else {
                    fileName = "diet/diet_vegans_" + Locale.getDefault().getLanguage().toLowerCase() + ".json";
                }
                if (!assetExists(fileName)) {
                    fileName = "diet/diet_vegans_en.json";
                }
            }


            String json = readAsset(fileName);

            json = this.decryptor.decrypt(json);

            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObj = array.getJSONObject(i);
                DayPlan dayMeal = new DayPlan();
                String dayLabel = this.context.getString(R.string.txt_day);
                // Days are numbered from 1 in file order; the third entry gets the txt_day string,
                // a space and 3.
                dayMeal.title = dayLabel + " " + (i + 1);
                JSONArray mealsArray = jsonObj.getJSONArray("meals");
                for (int j = 0; j < mealsArray.length(); j++) {
                    JSONObject mealJson = mealsArray.getJSONObject(j);
                    MealEntry meal = new MealEntry();
                    meal.name = this.context.getString(this.mealTypeNames[j]);
                    JSONArray recipesArray = mealJson.getJSONArray("recipes");
                    for (int k = 0; k < recipesArray.length(); k++) {
                        String recipe = recipesArray.getString(k);
                        meal.recipes.add(recipe);
                    }
                    dayMeal.meals.add(meal);
                }
                dayMeals.add(dayMeal);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return dayMeals;
    }

    public final ArrayList loadWorkoutPlans(String fileName) {
        ArrayList workoutPlans = new ArrayList();
        try {
            InputStream inputStream;
            JSONArray array;
            // Names containing custom_plan_ are read only from private files, never from assets.
            if (fileName.contains("custom_plan_")) {
                array = new JSONArray(readFile(fileName));
            } else {
                boolean fileExists = false;
                try {
                    // Existence is tested by opening the private file; a missing file throws an
                    // IOException that is printed and leaves fileExists false.
                    inputStream = this.context.openFileInput(fileName);
                    if (inputStream != null) {
                        inputStream.close();
                        fileExists = true;
                    }
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
                if (fileExists) {
                    // A private copy is used only when its VERSION_ preference is at least 8,
                    // which saveCustomPlan sets; otherwise the bundled plan/ asset is read even
                    // though the file exists.
                    if (this.preferences.prefs.getInt("VERSION_" + fileName, 0) < 8) {
                        array = new JSONArray(readAsset("plan/" + fileName));
                    } else {
                        array = new JSONArray(readFile(fileName));
                    }
                } else {
                    array = new JSONArray(readAsset("plan/" + fileName));
                }
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObj = array.getJSONObject(i);
                WorkoutPlan workoutPlan = new WorkoutPlan();
                workoutPlan.name = jsonObj.getString("name");
                // Offsets step by 25 per plan, so the third plan gets 50.
                workoutPlan.offset = i * 25;
                JSONArray exercisesArray = jsonObj.getJSONArray("exercises");
                for (int j = 0; j < exercisesArray.length(); j++) {
                    JSONObject exerciseJson = exercisesArray.getJSONObject(j);
                    int actionId = exerciseJson.getInt("actionId");
                    int time = exerciseJson.getInt("time");
                    workoutPlan.addExercise(new WorkoutPlan.ExerciseEntry(actionId, time));
                }
                workoutPlans.add(workoutPlan);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return workoutPlans;
    }

    public final ArrayList loadProductLists(boolean items) {
        ArrayList productLists = new ArrayList();

        // groupCount seeds the group ids: 0 for the standard list and 10 for the vegetarian one.
        int groupCount = 0;
        String json;
        String language = this.preferences.getLanguage();
        String fileName;
        if (items) {
            if (language.length() > 2) {
                fileName = "diet/product_list_" + language.substring(0, 2) + ".json";
            } else {
                fileName = "diet/product_list_" + Locale.getDefault().getLanguage().toLowerCase() + ".json";
            }
            json = readAsset(!assetExists(fileName) ? "diet/product_list_en.json" : fileName);

        } else {
            if (language.length() > 2) {
                fileName = "diet/product_list_vegetarian_" + language.substring(0, 2) + ".json";
            } else {
                fileName = "diet/product_list_vegetarian_" + Locale.getDefault().getLanguage().toLowerCase() + ".json";
            }
            json = readAsset(!assetExists(fileName) ? "diet/product_list_vegetarian_en.json" : fileName);
            groupCount = 10;
        }
        // Only JSONException is caught here; the asset read above runs outside this try.
        try {
            json = this.decryptor.decrypt(json);
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObj = array.getJSONObject(i);
                JSONArray productsArray = jsonObj.getJSONArray("products");
                ProductGroup group = new ProductGroup();
                group.id = groupCount;
                // Ids advance by one per group plus one per product; starting at 0, a group of 3
                // products takes id 0 and the next group takes id 4.
                groupCount += 1;
                for (int j = 0; j < productsArray.length(); j++) {
                    String product = productsArray.getString(j);
                    group.products.add(product);
                    groupCount += 1;
                }
                productLists.add(group);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return productLists;
    }

    public final boolean assetExists(String fileName) {
        AssetManager assetManager = this.context.getResources().getAssets();
        boolean exists = false;
        try {
            // Opening the asset is the existence test; a missing one throws an IOException that is
            // printed and yields false.
            InputStream inputStream = assetManager.open(fileName);
            if (inputStream != null) {
                inputStream.close();
                exists = true;
            }
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        return exists;
    }

    public final String readAsset(String fileName) {
        String content = null;
        try {
            InputStream inputStream = this.context.getAssets().open(fileName);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // Bytes are decoded as UTF-8; on an IOException the method returns null, as readFile
            // does.
            content = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }

    public final String readFile(String fileName) {
        String content = null;
        try {
            InputStream inputStream = this.context.openFileInput(fileName);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            content = new String(buffer, "UTF-8");
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        return content;
    }

    public final void saveCustomPlan(String fileName, String content) {
        // The version is committed before the file is written, so later loadWorkoutPlans calls for
        // this name read the private file instead of the asset.
        this.preferences.editor.putInt("VERSION_" + fileName, 8);
        this.preferences.editor.commit();
        try {
            File customPlanFile = new File(this.context.getFilesDir() + "/" + fileName);
            if (!customPlanFile.exists()) {
                customPlanFile.createNewFile();
            }
            // FileWriter without the append flag truncates the file, so append here writes the
            // whole new content rather than adding to the old.
            FileWriter fileWriter = new FileWriter(customPlanFile);
            fileWriter.append(content);
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException e) {
        }
    }

}
