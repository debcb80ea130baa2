/*
 * Abstract Room database that exposes the favorite and history DAOs through abstract accessors for
 * a subclass to implement, with a static volatile field that can hold one shared instance.
 */
package com.example.googletranslator.Database;

import androidx.room.RoomDatabase;

import app.translator.core.dao.FavoriteDao;
import app.translator.core.dao.HistoryDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

// This is a Database Class
public abstract class AppDatabase extends RoomDatabase {

    public static volatile AppDatabase INSTANCE;
    /**
     * The Companion constructor ignores its marker argument, so it is built here with null.
     */
    public static final AppDatabase.Companion companion = new AppDatabase.Companion(null);
    public abstract FavoriteDao favoriteDao();

    public abstract HistoryDao historyDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
