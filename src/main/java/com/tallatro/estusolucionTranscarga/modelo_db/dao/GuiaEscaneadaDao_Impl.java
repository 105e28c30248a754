/*
 * Implements the scanned-guide DAO on Room's runtime classes. The constructor builds one insertion
 * adapter and one shared delete statement, both tied to the database. Each suspend method hands a
 * Callable to CoroutinesRoom.execute, which runs it off the caller's thread and resumes the
 * continuation with its result. Writes run inside a transaction that commits only when
 * setTransactionSuccessful is reached. Reads bind their argument before dispatch and release the
 * pooled query in a finally block, and null strings are always bound as SQL NULL.
 */
package com.tallatro.estusolucionTranscarga.modelo_db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tallatro.estusolucionTranscarga.modelo_db.GuiaEscaneadaEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuiaEscaneadaDao_Impl implements GuiaEscaneadaDao {
  private final RoomDatabase __db;

  // Built once per DAO; insert binds each entity's guide, section and time to the three
  // placeholders in column order.
  private final EntityInsertionAdapter<GuiaEscaneadaEntity> __insertionAdapterOfGuiaEscaneadaEntity;

  // Reused across delete calls: acquire hands out the compiled statement, and release must follow
  // so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public GuiaEscaneadaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuiaEscaneadaEntity = new EntityInsertionAdapter<GuiaEscaneadaEntity>(__db) {
      @Override
      public String createQuery() {
        // Scanning the same guide again in the same section only refreshes its time.
        return "INSERT OR REPLACE INTO `guia_escaneada` (`guia`,`appSection`,`dateTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuiaEscaneadaEntity value) {
        if (value.getGuia() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuia());
        }
        if (value.getAppSection() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppSection());
        }
        stmt.bindLong(3, value.getDateTime());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM guia_escaneada WHERE guia_escaneada.guia = ? AND guia_escaneada.appSection = ?";
        return _query;
      }
    };
  }

  @Override
  public Object getAll(final String appSection,
      final Continuation<? super List<GuiaEscaneadaEntity>> continuation) {
    final String _sql = "SELECT * FROM guia_escaneada WHERE guia_escaneada.appSection = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null section binds SQL NULL, and NULL = NULL is never true in SQL, so the query then
    // returns an empty list rather than rows with a null section.
    if (appSection == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appSection);
    }
    // Lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GuiaEscaneadaEntity>>() {
      @Override
      public List<GuiaEscaneadaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuia = CursorUtil.getColumnIndexOrThrow(_cursor, "guia");
          final int _cursorIndexOfAppSection = CursorUtil.getColumnIndexOrThrow(_cursor, "appSection");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          // Sized to the row count so the list does not grow while it fills; a section with no
          // rows gives an empty list, never null.
          final List<GuiaEscaneadaEntity> _result = new ArrayList<GuiaEscaneadaEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpGuia;
            if (_cursor.isNull(_cursorIndexOfGuia)) {
              _tmpGuia = null;
            } else {
              _tmpGuia = _cursor.getString(_cursorIndexOfGuia);
            }
            final String _tmpAppSection;
            if (_cursor.isNull(_cursorIndexOfAppSection)) {
              _tmpAppSection = null;
            } else {
              _tmpAppSection = _cursor.getString(_cursorIndexOfAppSection);
            }
            final long _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            _result.add(new GuiaEscaneadaEntity(_tmpGuia,_tmpAppSection,_tmpDateTime));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final GuiaEscaneadaEntity guiaEscaneada,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGuiaEscaneadaEntity.insert(guiaEscaneada);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final String guia, final String appSection,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // Both guide and section must match; a null for either binds NULL, and the delete then
        // removes nothing.
        if (guia == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, guia);
        }
        if (appSection == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, appSection);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Handed back to the shared holder after the transaction ends, so a failed delete does
          // not keep the statement checked out.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empty because every column is a String or a primitive number that needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
