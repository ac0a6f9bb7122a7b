/*
 * Abstract database type that declares historyDao and holds a static four-thread executor and a
 * volatile static instance slot.
 */
package com.talnotec.increase.height.heightincrease.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.data.HistoryDao;

import q1.e0_2;

public abstract class HistoryDatabase extends e0_2 {

    public abstract HistoryDao historyDao();

    public static final ExecutorService executor = Executors.newFixedThreadPool(4);
    public static volatile HistoryDatabase instance;
}
