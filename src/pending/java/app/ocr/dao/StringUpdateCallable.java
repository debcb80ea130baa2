/*
 * Bundles two unrelated jobs in one Callable, picked by the mode each constructor sets. Mode 0
 * writes the flag as 1 or 0 and a nullable string through a view model's shared update statement
 * inside a transaction, then returns VoidResult. Mode 1 does nothing when the flag is false.
 * Otherwise it posts a ControllerRunnable, wrapped with a TaskCompletionSource, to the
 * controller's executor and returns null at once.
 */
package app.ocr.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase_Impl;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import core.VoidResult;
import exec.CompletingRunnable;
import sqlite.DbStatement;
import task.TaskParams;
import worker.ControllerRunnable;
import worker.ExecutorHolder;
import worker.TaskController;

public final class StringUpdateCallable
implements Callable {
    public final int mode;
    public final Object argument;
    public final boolean flag;
    public final Object value;

    public StringUpdateCallable(LazyViewModel lazyViewModel, boolean bl, String string) {
        this.mode = 0;
        this.argument = lazyViewModel;
        this.flag = bl;
        this.value = string;
    }

    /**
     * Here value receives the controller and argument receives the parameters, which is not the
     * order of the constructor's parameters.
     */
    public StringUpdateCallable(boolean bl, TaskController taskController, TaskParams taskParams) {
        this.mode = 1;
        this.flag = bl;
        this.value = taskController;
        this.argument = taskParams;
    }

    @Override
    public final Object call() {
        int n = this.mode;
        Object object = this.argument;
        Object object2 = this.value;
        int bl = this.flag ? 1 : 0;
        switch (n) {
            // Any mode other than 0 lands here, while case 0 leaves the switch and falls through
            // to the database update below.
            default: {
                if (bl == 0) return null;
                TaskController taskController = (TaskController)object2;
                TaskParams taskParams = (TaskParams)object;
                ControllerRunnable runnable = new ControllerRunnable(2, taskController, taskParams);
                ExecutorService executorService = ExecutorHolder.sharedExecutor;
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                Executor executor = (ExecutorService)taskController.executor;
                executor.execute(new CompletingRunnable(runnable, executor, taskCompletionSource, 20));
                // The task is not awaited, so call returns without waiting for the runnable to
                // finish.
                taskCompletionSource.getTask();
                return null;
            }
            case 0: 
        }
        LazyViewModel lazyViewModel = (LazyViewModel)object;
        RoomDatabase roomDatabase = (AppDatabase_Impl)lazyViewModel.database;
        SharedSQLiteStatement statement = (DaoStatement)lazyViewModel.updateByKeyStatement;
        DbStatement dbStatement = statement.acquire();
        dbStatement.bindLong(1, bl);
        String string = (String)object2;
        // A null string is bound as SQL NULL explicitly instead of being passed to bindString.
        if (string == null) {
            dbStatement.bindNull(2);
        } else {
            dbStatement.bindString(2, string);
        }
        try {
            roomDatabase.beginTransaction();
            try {
                dbStatement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            }
            finally {
                // Without the success mark, for example when the update throws, ending the
                // transaction rolls it back.
                roomDatabase.endTransaction();
            }
        }
        finally {
            statement.release(dbStatement);
        }
        return VoidResult.INSTANCE;
    }
}
