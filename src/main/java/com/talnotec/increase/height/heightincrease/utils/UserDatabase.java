/*
 * Abstract database type extending e0_2. It declares the WeightDao accessor and holds a shared
 * volatile instance slot and a fixed pool of four threads.
 */
package com.talnotec.increase.height.heightincrease.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.data.WeightDao;

import q1.e0_2;

public abstract class UserDatabase extends e0_2 {

    public abstract WeightDao userDao();

    // volatile so the shared instance is visible across threads
    public static volatile UserDatabase INSTANCE;
    private static final int NUMBER_OF_THREADS = 4;
    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);
}
