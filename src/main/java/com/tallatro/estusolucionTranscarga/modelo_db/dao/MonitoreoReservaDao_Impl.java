/*
 * Implements the reservation monitoring DAO on Room's runtime classes, serving two tables that are
 * both looked up by reservation id. For each table the constructor builds one INSERT OR REPLACE
 * insertion adapter. Each table also has a read that binds the id, runs outside a transaction and
 * maps at most one cursor row to an entity, or to null. Every suspend method passes a Callable to
 * CoroutinesRoom.execute, which runs it off the calling thread and resumes the caller with the
 * result.
 */
package com.tallatro.estusolucionTranscarga.modelo_db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tallatro.estusolucionTranscarga.modelo_db.MonitoreoReservaEntity;
import com.tallatro.estusolucionTranscarga.modelo_db.ReservaGoogleEstimateEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MonitoreoReservaDao_Impl implements MonitoreoReservaDao {
  private final RoomDatabase __db;

  // Binds the nine monitoring columns in the order the query lists them: id, start latitude and
  // longitude, end latitude and longitude, distance, start and end time, and average speed.
  private final EntityInsertionAdapter<MonitoreoReservaEntity> __insertionAdapterOfMonitoreoReservaEntity;

  // Binds the estimate's reservation id, distance and duration; a write that conflicts on a unique
  // key replaces the conflicting row instead of failing.
  private final EntityInsertionAdapter<ReservaGoogleEstimateEntity> __insertionAdapterOfReservaGoogleEstimateEntity;

  public MonitoreoReservaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMonitoreoReservaEntity = new EntityInsertionAdapter<MonitoreoReservaEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: the repository writes the accumulated record back under the same id.
        return "INSERT OR REPLACE INTO `monitoreo_reserva` (`idReserva`,`initialLatitude`,`initialLongitude`,`finalLatitude`,`finalLongitude`,`distance`,`initialTime`,`finalTime`,`speedAvg`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitoreoReservaEntity value) {
        // A null id is bound as SQL NULL; every other column is a primitive and is bound directly.
        if (value.getIdReserva() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdReserva());
        }
        stmt.bindDouble(2, value.getInitialLatitude());
        stmt.bindDouble(3, value.getInitialLongitude());
        stmt.bindDouble(4, value.getFinalLatitude());
        stmt.bindDouble(5, value.getFinalLongitude());
        // Distance and average speed are written with bindDouble, and the read below takes them
        // back with getFloat.
        stmt.bindDouble(6, value.getDistance());
        stmt.bindLong(7, value.getInitialTime());
        stmt.bindLong(8, value.getFinalTime());
        stmt.bindDouble(9, value.getSpeedAvg());
      }
    };
    this.__insertionAdapterOfReservaGoogleEstimateEntity = new EntityInsertionAdapter<ReservaGoogleEstimateEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reserva_estimate` (`reservaId`,`distance`,`duration`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReservaGoogleEstimateEntity value) {
        if (value.getReservaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReservaId());
        }
        stmt.bindLong(2, value.getDistance());
        stmt.bindLong(3, value.getDuration());
      }
    };
  }

  @Override
  public Object getLocationsMonitoreoReserva(final String idReserva,
      final Continuation<? super MonitoreoReservaEntity> continuation) {
    final String _sql = "SELECT * FROM monitoreo_reserva WHERE monitoreo_reserva.idReserva = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which matches no row, so the lookup then returns null.
    if (idReserva == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, idReserva);
    }
    // Lets cancelling the calling coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MonitoreoReservaEntity>() {
      @Override
      public MonitoreoReservaEntity call() throws Exception {
        // The false flag makes Room use this cursor directly instead of copying it first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdReserva = CursorUtil.getColumnIndexOrThrow(_cursor, "idReserva");
          final int _cursorIndexOfInitialLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "initialLatitude");
          final int _cursorIndexOfInitialLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "initialLongitude");
          final int _cursorIndexOfFinalLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finalLatitude");
          final int _cursorIndexOfFinalLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finalLongitude");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfInitialTime = CursorUtil.getColumnIndexOrThrow(_cursor, "initialTime");
          final int _cursorIndexOfFinalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finalTime");
          final int _cursorIndexOfSpeedAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "speedAvg");
          // No row gives null, which the repository reads as a reservation not yet tracked.
          final MonitoreoReservaEntity _result;
          // Only the first row is mapped; if several rows shared an id, the rest would be ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpIdReserva;
            if (_cursor.isNull(_cursorIndexOfIdReserva)) {
              _tmpIdReserva = null;
            } else {
              _tmpIdReserva = _cursor.getString(_cursorIndexOfIdReserva);
            }
            // The constructor takes the columns in the same order the insert binds them, so
            // reordering its parameters means changing both places.
            _result = new MonitoreoReservaEntity(_tmpIdReserva,
                _cursor.getDouble(_cursorIndexOfInitialLatitude),
                _cursor.getDouble(_cursorIndexOfInitialLongitude),
                _cursor.getDouble(_cursorIndexOfFinalLatitude),
                _cursor.getDouble(_cursorIndexOfFinalLongitude),
                _cursor.getFloat(_cursorIndexOfDistance),
                _cursor.getLong(_cursorIndexOfInitialTime),
                _cursor.getLong(_cursorIndexOfFinalTime),
                _cursor.getFloat(_cursorIndexOfSpeedAvg));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Freed in finally, so the cursor and the pooled query are released even when a column
          // is missing and getColumnIndexOrThrow throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertLocationsMonitoreoReserva(final MonitoreoReservaEntity monitoreoReserva,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The write commits only if insert returns; if it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls it back.
        __db.beginTransaction();
        try {
          // The whole row is overwritten, so callers must pass every field, including the start
          // point and start time, not just the latest location.
          __insertionAdapterOfMonitoreoReservaEntity.insert(monitoreoReserva);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getReservaEstimate(final String idReserva,
      final Continuation<? super ReservaGoogleEstimateEntity> continuation) {
    final String _sql = "SELECT * FROM reserva_estimate WHERE reserva_estimate.reservaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id matches no row in SQL, so the result is then null.
    if (idReserva == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, idReserva);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReservaGoogleEstimateEntity>() {
      @Override
      public ReservaGoogleEstimateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReservaId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservaId");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final ReservaGoogleEstimateEntity _result;
          // No row gives null, so a caller can tell a missing estimate apart from one whose
          // distance and duration are zero.
          if (_cursor.moveToFirst()) {
            final String _tmpReservaId;
            if (_cursor.isNull(_cursorIndexOfReservaId)) {
              _tmpReservaId = null;
            } else {
              _tmpReservaId = _cursor.getString(_cursorIndexOfReservaId);
            }
            // Distance and duration are written with bindLong and read back here with getInt.
            _result = new ReservaGoogleEstimateEntity(_tmpReservaId,
                _cursor.getInt(_cursorIndexOfDistance), _cursor.getInt(_cursorIndexOfDuration));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Freed in finally even when the query or a column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertReservaEstimate(final ReservaGoogleEstimateEntity estimate,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Commits only when insert returns normally; an exception skips setTransactionSuccessful
        // and rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfReservaGoogleEstimateEntity.insert(estimate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empty because every column is a String, double, float, long or int that needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
