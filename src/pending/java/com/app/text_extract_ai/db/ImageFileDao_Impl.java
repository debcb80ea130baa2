/*
 * Stores ImageFile rows and reads them back, each paired with the ImageDataSet rows that share its
 * image_file_id. insertImageFile inserts one entity in a transaction through the adapter built in
 * the constructor. getAllImagesWithDataSets builds a callable that reads every image_file row,
 * collects the ids, fills one list per id through fetchRelationshipImageDataSet, and then builds
 * the results. That callable runs directly when a transaction is already open; otherwise it is
 * launched on a transaction context tied to the continuation. Id sets larger than 999 are split
 * into chunks that fetchRelationshipChunk queries one at a time.
 */
package com.app.text_extract_ai.db;

import Cb.b_2;

import G.e_2;

import Va.C;
import Va.P_2;
import Va.Q_2;
import Va.g_2;
import Va.u_2;
import Va.z_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.TransactionElement;

import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import p9.x_2;

import r7.r_2;

import t9.d_2;

import x0.a_2;

import y.h_2;

public final class ImageFileDao_Impl implements ImageFileDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ImageFile> insertionAdapterOfImageFile;

  public ImageFileDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfImageFile = new EntityInsertionAdapter<ImageFile>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new ImageFile with a zero id is not stored under
        // that literal key, and a constraint conflict aborts the statement.
        return "INSERT OR ABORT INTO `Image_File` (`image_file_id`,`imageName`,`imageLink`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final I1.f_2 statement,
          @NonNull final ImageFile entity) {
        statement.o(1, entity.getImageId());
        // Name and link are both nullable, and each null value uses the separate binding call
        // instead of the string bind.
        if (entity.getImageName() == null) {
          statement.v(2);
        } else {
          statement.l(2, entity.getImageName());
        }
        if (entity.getImageLink() == null) {
          statement.v(3);
        } else {
          statement.l(3, entity.getImageLink());
        }
      }
    };
  }

  @Override
  public Object insertImageFile(final ImageFile imageFile,
      final d_2<? super x_2> continuation) {
    return r_2.q(db, new Callable<x_2>() {
      @Override
      @NonNull
      public x_2 call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls it
        // back before the exception reaches the caller.
        db.beginTransaction();
        try {
          insertionAdapterOfImageFile.insert(imageFile);
          db.setTransactionSuccessful();
          return x_2.a;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllImagesWithDataSets(
      final d_2<? super List<ImageFileWithDataSet>> continuation) {
    try {
      final String _sql = "SELECT * FROM image_file";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(0, _sql);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      final RoomDatabase _database = db;
      final Callable<List<ImageFileWithDataSet>> _callable =
          new Callable<List<ImageFileWithDataSet>>() {
            @Override
            @NonNull
            public List<ImageFileWithDataSet> call() throws Exception {
              // The image read and the relation query share one transaction, so the image rows and
              // their data sets come from the same database state.
              db.beginTransaction();
              try {
                final Cursor _cursor = b_2.B(db, _statement, true);
                try {
                  final int _cursorIndexOfImageFileId = C4.b_2.n(_cursor, "image_file_id");
                  final int _cursorIndexOfImageName = C4.b_2.n(_cursor, "imageName");
                  final int _cursorIndexOfImageLink = C4.b_2.n(_cursor, "imageLink");
                  final h_2<ArrayList<ImageDataSet>> _collectionDataSet = new h_2<ArrayList<ImageDataSet>>();
                  // In the first pass each distinct image id gets one empty list, and a repeated
                  // id keeps the list it already has.
                  while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfImageFileId);
                    if (!(_collectionDataSet.f(_tmpKey) >= 0)) {
                      _collectionDataSet.h(_tmpKey, new ArrayList<ImageDataSet>());
                    }
                  }
                  // Rewinding to -1 lets the second moveToNext loop start again at the first row
                  // after the first pass ended past the last one.
                  _cursor.moveToPosition(-1);
                  // After this call each list holds the data sets whose image_file_id matches its
                  // key, and ids without data sets keep their empty list.
                  fetchRelationshipImageDataSet(_collectionDataSet);
                  final List<ImageFileWithDataSet> _result = new ArrayList<ImageFileWithDataSet>(_cursor.getCount());
                  while (_cursor.moveToNext()) {
                    final ImageFileWithDataSet _item;
                    final ImageFile _tmpImageFile;
                    final long _tmpImageId;
                    // The second pass builds one ImageFile per row, reading name and link as null
                    // when the column is NULL.
                    _tmpImageId = _cursor.getLong(_cursorIndexOfImageFileId);
                    final String _tmpImageName;
                    if (_cursor.isNull(_cursorIndexOfImageName)) {
                      _tmpImageName = null;
                    } else {
                      _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                    }
                    final String _tmpImageLink;
                    if (_cursor.isNull(_cursorIndexOfImageLink)) {
                      _tmpImageLink = null;
                    } else {
                      _tmpImageLink = _cursor.getString(_cursorIndexOfImageLink);
                    }
                    _tmpImageFile = new ImageFile(_tmpImageId,_tmpImageName,_tmpImageLink);
                    // Each row is paired with the list created for its id in the first pass; for
                    // an empty table both passes do nothing and an empty list is returned.
                    final ArrayList<ImageDataSet> _tmpDataSetCollection = _collectionDataSet.d(_cursor.getLong(_cursorIndexOfImageFileId));
                    _item = new ImageFileWithDataSet(_tmpImageFile,_tmpDataSetCollection);
                    _result.add(_item);
                  }
                  db.setTransactionSuccessful();
                  return _result;
                } finally {
                  // The cursor is closed and the statement released even when mapping fails,
                  // before endTransaction runs.
                  _cursor.close();
                  _statement.release();
                }
              } finally {
                db.endTransaction();
              }
            }
          };
      final Object _result;
      // Already inside an open transaction: run the query on the current thread
      if (_database.isOpenInternal() && _database.inTransaction()) {
        _result = _callable.call();
      } else {
        final TransactionElement _transactionElement =
            (TransactionElement) continuation.getContext().m(TransactionElement.d);
        final t9.f_2 _context;
        if (_transactionElement != null) {
          _context = _transactionElement.b;
        } else {
          // Dispatcher on the transaction executor, cached in the backing field map
          final Map<String, Object> _backingFieldMap = _database.getBackingFieldMap();
          // Caching the dispatcher under the TransactionDispatcher key lets later calls on the
          // same database reuse it instead of building a new one each time.
          Object _dispatcher = _backingFieldMap.get("TransactionDispatcher");
          if (_dispatcher == null) {
            final Executor _transactionExecutor = _database.getTransactionExecutor();
            _dispatcher = new P_2(_transactionExecutor);
            _backingFieldMap.put("TransactionDispatcher", _dispatcher);
          }
          _context = (u_2) _dispatcher;
        }
        // The cancellation signal and the launched job are passed together to the continuation,
        // and the continuation's result becomes the method's return value.
        final g_2 _cancellableContinuation = new g_2(1, c_2.u(continuation));
        _cancellableContinuation.s();
        final C _job = z_2.r(Q_2.b, _context, 0,
            new androidx.room.d_2(_callable, _cancellableContinuation, null), 2);
        _cancellableContinuation.u(new e_2(7, _cancellationSignal, _job));
        _result = _cancellableContinuation.r();
        final u9.a_2 _suspended = u9.a_2.COROUTINE_SUSPENDED;
      }
      return _result;
    } catch (Throwable thrown) {
      // Any throwable, checked or not, is thrown again as the same object instead of being
      // wrapped.
      throw rethrow(thrown);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private x_2 fetchRelationshipChunk(final h_2<ArrayList<ImageDataSet>> _map) {
    fetchRelationshipImageDataSet(_map);
    return x_2.a;
  }

  private void fetchRelationshipImageDataSet(
      @NonNull final h_2<ArrayList<ImageDataSet>> _map) {
    // With no keys there is nothing to fill, so no statement is built.
    if (_map.j() == 0) {
      return;
    }
    // check if the size is too big, except query limit
    if(_map.j() > 999) {
      // Keys and their lists are copied into a reusable map of up to 999 entries, and each full
      // chunk is sent to fetchRelationshipChunk. For 2500 keys this gives chunks of 999, 999 and
      // 502, and the last chunk is sent by the _tmpIndex check after the loop.
      final h_2<ArrayList<ImageDataSet>> _tmpInnerMap = new h_2<ArrayList<ImageDataSet>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.j();
      while (_mapIndex < _limit) {
        _tmpInnerMap.h(_map.g(_mapIndex), _map.k(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchRelationshipChunk(_tmpInnerMap);
          _tmpInnerMap.b();
          // After each full chunk the counter restarts at 0 for the next 999 keys.
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchRelationshipChunk(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = a_2.b("SELECT `data_set_id`,`dataSet`,`image_file_id` FROM `image_data_set` WHERE `image_file_id` IN (");
    final int _inputSize = _map.j();
    F9.a_2.c(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bound argument per key, numbered from 1 in key order, so 3 keys fill arguments
    // 1, 2 and 3 of the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.b(_argCount, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.j(); i++) {
      final long _item = _map.g(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = b_2.B(db, _stmt, false);
    try {
      final int _itemKeyIndex = C4.b_2.m(_cursor, "image_file_id");
      // When the lookup for image_file_id returns -1, the method returns and every list stays as
      // it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices follow the column order of the SELECT above.
      final int _cursorIndexOfDataSetId = 0;
      final int _cursorIndexOfDataSet = 1;
      final int _cursorIndexOfImageFileId = 2;

      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ImageDataSet> _tmpRelation = _map.d(_tmpKey);
        // A row whose image_file_id has no entry in _map is skipped; otherwise its ImageDataSet is
        // appended to that id's list.
        if (_tmpRelation != null) {
          final ImageDataSet _item_1;
          final long _tmpDataSetId;
          _tmpDataSetId = _cursor.getLong(_cursorIndexOfDataSetId);
          final String _tmpDataSet;
          if (_cursor.isNull(_cursorIndexOfDataSet)) {
            _tmpDataSet = null;
          } else {
            _tmpDataSet = _cursor.getString(_cursorIndexOfDataSet);
          }
          final long _tmpImageFileId;
          _tmpImageFileId = _cursor.getLong(_cursorIndexOfImageFileId);
          _item_1 = new ImageDataSet(_tmpDataSetId,_tmpDataSet,_tmpImageFileId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
