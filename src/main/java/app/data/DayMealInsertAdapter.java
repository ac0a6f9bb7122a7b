package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import com.talnotec.increase.height.heightincrease.model.DayMeal;

import androidx.room.EntityInsertionAdapter;

public final class DayMealInsertAdapter extends EntityInsertionAdapter {
    public DayMealInsertAdapter(RecipeDatabase recipeDatabase) {
        super(recipeDatabase);
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE, a row that breaks a uniqueness constraint is dropped and the stored row
        // stays.
        return "INSERT OR IGNORE INTO `DayMeal` (`date`,`day_carbon`,`day_protein`,`day_energy`,`day_fat`,`day_fiber`,`day_potassium`,`day_vitamin_a`,`day_vitamin_c`,`day_calcium`,`day_iron`,`day_saturated_fat`,`day_sodium`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        DayMeal dayMeal = (DayMeal) obj;
        statement.bindLong(1, dayMeal.getDate());
        statement.bindDouble(2, dayMeal.getDay_carbon());
        statement.bindDouble(3, dayMeal.getDay_protein());
        statement.bindDouble(4, dayMeal.getDay_energy());
        statement.bindDouble(5, dayMeal.getDay_fat());
        statement.bindDouble(6, dayMeal.getDay_fiber());
        statement.bindDouble(7, dayMeal.getDay_potassium());
        statement.bindDouble(8, dayMeal.getDay_vitamin_a());
        statement.bindDouble(9, dayMeal.getDay_vitamin_c());
        statement.bindDouble(10, dayMeal.getDay_calcium());
        statement.bindDouble(11, dayMeal.getDay_iron());
        statement.bindDouble(12, dayMeal.getDay_saturated_fat());
        statement.bindDouble(13, dayMeal.getDay_sodium());
    }
}
