/*
 * Abstract database type that declares recipeDao and holds a static four-thread executor, a
 * volatile INSTANCE slot and the migration from schema version 1 to 2.
 */
package com.talnotec.increase.height.heightincrease.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.data.AppDao;

import q1.e0_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class RecipeDatabase extends e0_2 {

    public abstract AppDao recipeDao();

    public static final ExecutorService executor = Executors.newFixedThreadPool(4);
    public static volatile RecipeDatabase INSTANCE;


    /**
     * Upgrading from version 1 to 2 adds the energy, descriptions and isReminder columns to the
     * Meal table, in that order, with one ALTER TABLE per column.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER  TABLE Meal ADD energy REAL not null default 'null'");
            database.execSQL("ALTER  TABLE Meal ADD descriptions TEXT  default 'null'");
            database.execSQL("ALTER  TABLE Meal ADD isReminder INTEGER not null default 'null'");
        }
    };

}
