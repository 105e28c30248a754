/*
 * Implements RotuloGuiaDao on a Room database for the rotulo_guia table, whose rows are told apart
 * by pedido1 and appSection together. Every call suspends through CoroutinesRoom.execute: the
 * three writes (insertAll, delete, deleteAll) each run inside one transaction, and getAll reads
 * outside a transaction with a cancellation signal. The insert and delete adapters and the
 * deleteAll statement are built once in the constructor and reused on every call. appSection
 * scopes both the read and the bulk delete, so rows of one section are never returned or removed
 * by calls for another.
 */
package com.tallatro.estusolucionTranscarga.modelo_db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tallatro.estusolucionTranscarga.modelo_db.RotuloGuiaEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RotuloGuiaDao_Impl implements RotuloGuiaDao {
  // Runs every statement and owns the transactions that each write call opens and ends.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RotuloGuiaEntity> __insertionAdapterOfRotuloGuiaEntity;

  private final EntityDeletionOrUpdateAdapter<RotuloGuiaEntity> __deletionAdapterOfRotuloGuiaEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RotuloGuiaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites an existing row whose key collides instead of failing, so
    // inserting the same entity twice leaves one row holding the latest values.
    this.__insertionAdapterOfRotuloGuiaEntity = new EntityInsertionAdapter<RotuloGuiaEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `rotulo_guia` (`pedido1`,`cantidad`,`destino`,`piezas`,`appSection`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RotuloGuiaEntity value) {
        // Placeholders are 1-based and follow the column list: 1 pedido1, 2 cantidad, 3 destino, 4
        // piezas, 5 appSection; each null string becomes SQL NULL and bindString only ever gets a
        // non-null value.
        if (value.getPedido1() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPedido1());
        }
        // cantidad is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(2, value.getCantidad());
        if (value.getDestino() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDestino());
        }
        if (value.getPiezas() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPiezas());
        }
        if (value.getAppSection() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppSection());
        }
      }
    };
    // Matches on pedido1 and appSection only; other fields of the entity are ignored. A NULL bound
    // to "= ?" matches no row, so an entity with null pedido1 or appSection deletes nothing.
    this.__deletionAdapterOfRotuloGuiaEntity = new EntityDeletionOrUpdateAdapter<RotuloGuiaEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `rotulo_guia` WHERE `pedido1` = ? AND `appSection` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RotuloGuiaEntity value) {
        if (value.getPedido1() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPedido1());
        }
        if (value.getAppSection() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppSection());
        }
      }
    };
    // One compiled statement shared across deleteAll calls; each call must acquire it and release
    // it when done.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rotulo_guia WHERE rotulo_guia.appSection = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<RotuloGuiaEntity> rotulosGuas,
      final Continuation<? super Unit> continuation) {
    // The true flag tells Room this block runs in a transaction, and the caller suspends until it
    // returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in under one transaction: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back all rows, so the list
        // is stored all or nothing. An empty list commits with no change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRotuloGuiaEntity.insert(rotulosGuas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final RotuloGuiaEntity rotuloGuia,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the keyed delete for this one entity; the count of removed rows is dropped.
          __deletionAdapterOfRotuloGuiaEntity.handle(rotuloGuia);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final String appSection, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The argument is bound before the transaction opens, and release sits in finally after
        // endTransaction so the statement goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        // A null appSection binds NULL, which "= ?" never matches, so deleteAll(null) removes
        // nothing; getAll(null) likewise returns an empty list.
        if (appSection == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, appSection);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final String appSection,
      final Continuation<? super List<RotuloGuiaEntity>> continuation) {
    final String _sql = "SELECT * FROM rotulo_guia WHERE rotulo_guia.appSection = ?";
    // Acquired and bound on the calling thread; it is released inside the callable once the cursor
    // is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appSection == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appSection);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction; the signal lets cancelling the coroutine abort the running
    // query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RotuloGuiaEntity>>() {
      @Override
      public List<RotuloGuiaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up once by name before the loop; a missing column throws here
          // instead of giving wrong values in the loop.
          final int _cursorIndexOfPedido1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido1");
          final int _cursorIndexOfCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidad");
          final int _cursorIndexOfDestino = CursorUtil.getColumnIndexOrThrow(_cursor, "destino");
          final int _cursorIndexOfPiezas = CursorUtil.getColumnIndexOrThrow(_cursor, "piezas");
          final int _cursorIndexOfAppSection = CursorUtil.getColumnIndexOrThrow(_cursor, "appSection");
          // Sized to the row count; no match yields an empty list, never null.
          final List<RotuloGuiaEntity> _result = new ArrayList<RotuloGuiaEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RotuloGuiaEntity _item;
            final String _tmpPedido1;
            if (_cursor.isNull(_cursorIndexOfPedido1)) {
              _tmpPedido1 = null;
            } else {
              _tmpPedido1 = _cursor.getString(_cursorIndexOfPedido1);
            }
            final int _tmpCantidad;
            _tmpCantidad = _cursor.getInt(_cursorIndexOfCantidad);
            final String _tmpDestino;
            if (_cursor.isNull(_cursorIndexOfDestino)) {
              _tmpDestino = null;
            } else {
              _tmpDestino = _cursor.getString(_cursorIndexOfDestino);
            }
            final String _tmpPiezas;
            if (_cursor.isNull(_cursorIndexOfPiezas)) {
              _tmpPiezas = null;
            } else {
              _tmpPiezas = _cursor.getString(_cursorIndexOfPiezas);
            }
            final String _tmpAppSection;
            if (_cursor.isNull(_cursorIndexOfAppSection)) {
              _tmpAppSection = null;
            } else {
              _tmpAppSection = _cursor.getString(_cursorIndexOfAppSection);
            }
            // Arguments must follow the entity constructor order: pedido1, cantidad, destino,
            // piezas, appSection.
            _item = new RotuloGuiaEntity(_tmpPedido1,_tmpCantidad,_tmpDestino,_tmpPiezas,_tmpAppSection);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query happen on every path, including an
          // exception while reading rows.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed because every column maps to a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
