package com.talnotec.increase.height.heightincrease.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.data.AppDao;

import q1.e0_2;

public abstract class RecipeDatabase extends e0_2 {

    public abstract AppDao recipeDao();

    public static final ExecutorService executor = Executors.newFixedThreadPool(4);
    public static volatile RecipeDatabase instance;


    /**
     * Moves the schema from version 1 to 2 by adding three columns to Meal.
     */
    public static final r1.b_2 MIGRATION_1_2 = new r1.b_2(1, 2) {
        @Override
        public void a(v1.a_2 database) {
            // Existing Meal rows receive the stated default in each new column. A NOT NULL column
            // added by ALTER TABLE needs a default.
            database.n("ALTER  TABLE Meal ADD energy REAL not null default 'null'");
            database.n("ALTER  TABLE Meal ADD descriptions TEXT  default 'null'");
            database.n("ALTER  TABLE Meal ADD isReminder INTEGER not null default 'null'");
        }
    };

}
