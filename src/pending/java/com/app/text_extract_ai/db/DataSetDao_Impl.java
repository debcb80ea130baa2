/*
 * Inserts ImageDataSet entities into the image_data_set table. The constructor builds one
 * insertion adapter that supplies the SQL and binds each entity's data set id, data set text and
 * image file id to its three placeholders. insertStudents passes a callable to r_2.q together with
 * the continuation, and that callable inserts the whole array through the adapter inside one
 * transaction.
 */
package com.app.text_extract_ai.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import p9.x_2;

import r7.r_2;

import t9.d_2;

public final class DataSetDao_Impl implements DataSetDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ImageDataSet> insertionAdapterOfImageDataSet;

  public DataSetDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfImageDataSet = new EntityInsertionAdapter<ImageDataSet>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict fail the statement, and nullif turns a data
        // set id of 0 into NULL so the row is not stored with a literal zero key.
        return "INSERT OR ABORT INTO `image_data_set` (`data_set_id`,`dataSet`,`image_file_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final I1.f_2 statement,
          @NonNull final ImageDataSet entity) {
        statement.o(1, entity.getDataSetId());
        // A null data set string uses a separate binding call instead of the string bind.
        if (entity.getDataSet() == null) {
          statement.v(2);
        } else {
          statement.l(2, entity.getDataSet());
        }
        statement.o(3, entity.getImageFileId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertStudents(final ImageDataSet[] imageDataSets,
      final d_2<? super x_2> continuation) {
    return r_2.q(db, new Callable<x_2>() {
      @Override
      @NonNull
      public x_2 call() throws Exception {
        // All entities go in under one transaction, so a failure on any of them skips
        // setTransactionSuccessful and endTransaction rolls back the whole batch.
        db.beginTransaction();
        try {
          insertionAdapterOfImageDataSet.insert(imageDataSets);
          db.setTransactionSuccessful();
          return x_2.a;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }
}
