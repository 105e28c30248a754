/*
 * Stores and reads three SQLite tables through Room: guide-state rows (estados_guias), a state
 * list (estados) and recorded state updates (actualizaciones_estados_guias). The constructor
 * builds one insertion adapter per entity and three reusable delete statements over a single
 * RoomDatabase. Each DAO method wraps its SQL in a Callable and hands it to CoroutinesRoom.execute
 * together with the caller's Continuation, so the work runs off the caller and the result resumes
 * the coroutine. Writes open and close their own transaction inside the callable. Reads acquire a
 * RoomSQLiteQuery, map each cursor row to an entity, and always close the cursor and release the
 * query in a finally block.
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

import com.tallatro.estusolucionTranscarga.modelo_db.ActualizacionEstadoGuiaEntity;
import com.tallatro.estusolucionTranscarga.modelo_db.EstadoEntity;
import com.tallatro.estusolucionTranscarga.modelo_db.EstadoGuiaEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GestionEstadosGuiaDao_Impl implements GestionEstadosGuiaDao {
  // Database that every adapter, shared statement and query in this class runs against; all
  // transactions begin and end on it.
  private final RoomDatabase __db;

  // Writes EstadoGuiaEntity rows with INSERT OR REPLACE, so a row that clashes on a unique key
  // replaces the stored one instead of failing.
  private final EntityInsertionAdapter<EstadoGuiaEntity> __insertionAdapterOfEstadoGuiaEntity;

  private final EntityInsertionAdapter<EstadoEntity> __insertionAdapterOfEstadoEntity;

  private final EntityInsertionAdapter<ActualizacionEstadoGuiaEntity> __insertionAdapterOfActualizacionEstadoGuiaEntity;

  // Shared statements are acquired and released around each call so the same compiled DELETE can
  // be reused across calls instead of being rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEstadosGuias;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEstados;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActualizacionesEstadoGuia;

  // Only builds the adapters and statement holders; no SQL runs here, and each query text is
  // handed to Room through createQuery when a statement is needed.
  public GestionEstadosGuiaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEstadoGuiaEntity = new EntityInsertionAdapter<EstadoGuiaEntity>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders, in the same order as the bind indices 1 to 17 below; adding a
        // column means changing the column list, the placeholder count and the binds together.
        return "INSERT OR REPLACE INTO `estados_guias` (`guiaId`,`remitente`,`telefonoDestinatario`,`direccionDestinatario`,`telefonoCliente`,`direccionCliente`,`nombreProducto`,`descripcionProducto`,`destinatario`,`valor`,`peso`,`nombreFormaPago`,`nombreEstado`,`codigoEstado`,`prueba`,`valorDeclarado`,`observacion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EstadoGuiaEntity value) {
        // Each nullable String is bound as SQL NULL when absent, because
        // SupportSQLiteStatement.bindString does not accept a null value.
        if (value.getGuiaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuiaId());
        }
        if (value.getRemitente() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemitente());
        }
        if (value.getTelefonoDestinatario() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTelefonoDestinatario());
        }
        if (value.getDireccionDestinatario() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDireccionDestinatario());
        }
        if (value.getTelefonoCliente() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTelefonoCliente());
        }
        if (value.getDireccionCliente() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDireccionCliente());
        }
        if (value.getNombreProducto() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNombreProducto());
        }
        if (value.getDescripcionProducto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescripcionProducto());
        }
        if (value.getDestinatario() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDestinatario());
        }
        if (value.getValor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValor());
        }
        if (value.getPeso() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPeso());
        }
        if (value.getNombreFormaPago() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNombreFormaPago());
        }
        if (value.getNombreEstado() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNombreEstado());
        }
        // codigoEstado comes from a primitive int getter, so there is no null case and it is
        // always stored as an integer.
        stmt.bindLong(14, value.getCodigoEstado());
        if (value.getPrueba() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPrueba());
        }
        if (value.getValorDeclarado() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getValorDeclarado());
        }
        if (value.getObservacion() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getObservacion());
        }
      }
    };
    this.__insertionAdapterOfEstadoEntity = new EntityInsertionAdapter<EstadoEntity>(__db) {
      @Override
      public String createQuery() {
        // Two placeholders for estadoId and estado; both may be bound as NULL below.
        return "INSERT OR REPLACE INTO `estados` (`estadoId`,`estado`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EstadoEntity value) {
        if (value.getEstadoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEstadoId());
        }
        if (value.getEstado() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEstado());
        }
      }
    };
    this.__insertionAdapterOfActualizacionEstadoGuiaEntity = new EntityInsertionAdapter<ActualizacionEstadoGuiaEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is inserted
        // with the id left for the database to assign; a non-zero id such as 7 is kept and OR
        // REPLACE overwrites any stored row that clashes with it.
        return "INSERT OR REPLACE INTO `actualizaciones_estados_guias` (`id`,`nroGuia`,`fechaEstado`,`estado`,`latitud`,`longitud`,`firmaURL`,`imagenGuiaURL`,`usuarioRecibe`,`observacion`,`imagenesURLs`,`fechaRegistro`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActualizacionEstadoGuiaEntity value) {
        // Bound as a plain long with no null check; the 0 case is handled by nullif in the query,
        // not here.
        stmt.bindLong(1, value.getId());
        if (value.getNroGuia() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNroGuia());
        }
        if (value.getFechaEstado() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFechaEstado());
        }
        // estado is a primitive int here, unlike the String estado column of the estados table.
        stmt.bindLong(4, value.getEstado());
        if (value.getLatitud() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitud());
        }
        if (value.getLongitud() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitud());
        }
        if (value.getFirmaURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirmaURL());
        }
        if (value.getImagenGuiaURL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImagenGuiaURL());
        }
        if (value.getUsuarioRecibe() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUsuarioRecibe());
        }
        if (value.getObservacion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getObservacion());
        }
        if (value.getImagenesURLs() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImagenesURLs());
        }
        // fechaRegistro is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(12, value.getFechaRegistro());
      }
    };
    this.__preparedStmtOfDeleteEstadosGuias = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of estados_guias is removed.
        final String _query = "DELETE FROM estados_guias";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEstados = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of estados is removed.
        final String _query = "DELETE FROM estados";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteActualizacionesEstadoGuia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound to the id argument each time the statement is acquired
        // in deleteActualizacionesEstadoGuia.
        final String _query = "DELETE FROM actualizaciones_estados_guias WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction: if any row fails, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row of the batch. An empty list commits an empty
  // transaction and changes nothing.
  @Override
  public Object insertEstadosGuias(final List<EstadoGuiaEntity> estadosGuias,
      Continuation<? super Unit> continuation) {
    // The true flag marks the callable as a write that runs in a transaction; the returned Object
    // is the suspend result, resolved to Unit through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEstadoGuiaEntity.insert(estadosGuias);
          // Must be the last step before returning; an exception thrown earlier leaves the
          // transaction unmarked, so it is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and failure alike, committing only if the transaction was marked
          // successful above.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes the given EstadoEntity list into the estados table in one transaction, with the same
  // all-or-nothing rollback as insertEstadosGuias.
  @Override
  public Object insertEstadoGuia(final List<EstadoEntity> estados,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEstadoEntity.insert(estados);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts one update row; with an id of 0 the database picks the id, as set up by nullif in the
  // insert query.
  @Override
  public Object insertActualizacionEstadoGuia(final ActualizacionEstadoGuiaEntity actualizacion,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfActualizacionEstadoGuiaEntity.insert(actualizacion);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties estados_guias inside a transaction; calling it on an empty table succeeds and deletes
  // nothing.
  @Override
  public Object deleteEstadosGuias(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the shared holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEstadosGuias.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEstadosGuias.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties the estados table with the same acquire, transaction and release order as
  // deleteEstadosGuias.
  @Override
  public Object deleteEstados(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEstados.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEstados.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes the update row whose id matches; an id with no matching row deletes nothing and raises
  // no error.
  @Override
  public Object deleteActualizacionesEstadoGuia(final long id,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActualizacionesEstadoGuia.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction starts; the statement has exactly one argument,
        // at index 1.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release follows endTransaction so the shared statement is not handed to another caller
          // while this delete is still part of an open transaction.
          __preparedStmtOfDeleteActualizacionesEstadoGuia.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reads every guide-state row; the false flag runs it as a plain read, and the cancellation
  // signal lets the query be aborted if the calling coroutine is cancelled.
  @Override
  public Object getEstadosGuias(Continuation<? super List<EstadoGuiaEntity>> continuation) {
    final String _sql = "SELECT * FROM estados_guias";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EstadoGuiaEntity>>() {
      @Override
      public List<EstadoGuiaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
          // throws if a column is missing, so a schema that lacks a field fails before any row is
          // read.
          final int _cursorIndexOfGuiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "guiaId");
          final int _cursorIndexOfRemitente = CursorUtil.getColumnIndexOrThrow(_cursor, "remitente");
          final int _cursorIndexOfTelefonoDestinatario = CursorUtil.getColumnIndexOrThrow(_cursor, "telefonoDestinatario");
          final int _cursorIndexOfDireccionDestinatario = CursorUtil.getColumnIndexOrThrow(_cursor, "direccionDestinatario");
          final int _cursorIndexOfTelefonoCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "telefonoCliente");
          final int _cursorIndexOfDireccionCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "direccionCliente");
          final int _cursorIndexOfNombreProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreProducto");
          final int _cursorIndexOfDescripcionProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcionProducto");
          final int _cursorIndexOfDestinatario = CursorUtil.getColumnIndexOrThrow(_cursor, "destinatario");
          final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
          final int _cursorIndexOfPeso = CursorUtil.getColumnIndexOrThrow(_cursor, "peso");
          final int _cursorIndexOfNombreFormaPago = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreFormaPago");
          final int _cursorIndexOfNombreEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreEstado");
          final int _cursorIndexOfCodigoEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoEstado");
          final int _cursorIndexOfPrueba = CursorUtil.getColumnIndexOrThrow(_cursor, "prueba");
          final int _cursorIndexOfValorDeclarado = CursorUtil.getColumnIndexOrThrow(_cursor, "valorDeclarado");
          final int _cursorIndexOfObservacion = CursorUtil.getColumnIndexOrThrow(_cursor, "observacion");
          // Capacity is preset to the row count; an empty table yields an empty list, never null.
          final List<EstadoGuiaEntity> _result = new ArrayList<EstadoGuiaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EstadoGuiaEntity _item;
            final String _tmpGuiaId;
            // Each nullable String column is checked with isNull so SQL NULL becomes a Java null
            // in the entity.
            if (_cursor.isNull(_cursorIndexOfGuiaId)) {
              _tmpGuiaId = null;
            } else {
              _tmpGuiaId = _cursor.getString(_cursorIndexOfGuiaId);
            }
            final String _tmpRemitente;
            if (_cursor.isNull(_cursorIndexOfRemitente)) {
              _tmpRemitente = null;
            } else {
              _tmpRemitente = _cursor.getString(_cursorIndexOfRemitente);
            }
            final String _tmpTelefonoDestinatario;
            if (_cursor.isNull(_cursorIndexOfTelefonoDestinatario)) {
              _tmpTelefonoDestinatario = null;
            } else {
              _tmpTelefonoDestinatario = _cursor.getString(_cursorIndexOfTelefonoDestinatario);
            }
            final String _tmpDireccionDestinatario;
            if (_cursor.isNull(_cursorIndexOfDireccionDestinatario)) {
              _tmpDireccionDestinatario = null;
            } else {
              _tmpDireccionDestinatario = _cursor.getString(_cursorIndexOfDireccionDestinatario);
            }
            final String _tmpTelefonoCliente;
            if (_cursor.isNull(_cursorIndexOfTelefonoCliente)) {
              _tmpTelefonoCliente = null;
            } else {
              _tmpTelefonoCliente = _cursor.getString(_cursorIndexOfTelefonoCliente);
            }
            final String _tmpDireccionCliente;
            if (_cursor.isNull(_cursorIndexOfDireccionCliente)) {
              _tmpDireccionCliente = null;
            } else {
              _tmpDireccionCliente = _cursor.getString(_cursorIndexOfDireccionCliente);
            }
            final String _tmpNombreProducto;
            if (_cursor.isNull(_cursorIndexOfNombreProducto)) {
              _tmpNombreProducto = null;
            } else {
              _tmpNombreProducto = _cursor.getString(_cursorIndexOfNombreProducto);
            }
            final String _tmpDescripcionProducto;
            if (_cursor.isNull(_cursorIndexOfDescripcionProducto)) {
              _tmpDescripcionProducto = null;
            } else {
              _tmpDescripcionProducto = _cursor.getString(_cursorIndexOfDescripcionProducto);
            }
            final String _tmpDestinatario;
            if (_cursor.isNull(_cursorIndexOfDestinatario)) {
              _tmpDestinatario = null;
            } else {
              _tmpDestinatario = _cursor.getString(_cursorIndexOfDestinatario);
            }
            final String _tmpValor;
            if (_cursor.isNull(_cursorIndexOfValor)) {
              _tmpValor = null;
            } else {
              _tmpValor = _cursor.getString(_cursorIndexOfValor);
            }
            final String _tmpPeso;
            if (_cursor.isNull(_cursorIndexOfPeso)) {
              _tmpPeso = null;
            } else {
              _tmpPeso = _cursor.getString(_cursorIndexOfPeso);
            }
            final String _tmpNombreFormaPago;
            if (_cursor.isNull(_cursorIndexOfNombreFormaPago)) {
              _tmpNombreFormaPago = null;
            } else {
              _tmpNombreFormaPago = _cursor.getString(_cursorIndexOfNombreFormaPago);
            }
            final String _tmpNombreEstado;
            if (_cursor.isNull(_cursorIndexOfNombreEstado)) {
              _tmpNombreEstado = null;
            } else {
              _tmpNombreEstado = _cursor.getString(_cursorIndexOfNombreEstado);
            }
            final int _tmpCodigoEstado;
            // Read as a primitive int with no null check, matching the primitive codigoEstado
            // bound on insert.
            _tmpCodigoEstado = _cursor.getInt(_cursorIndexOfCodigoEstado);
            final String _tmpPrueba;
            if (_cursor.isNull(_cursorIndexOfPrueba)) {
              _tmpPrueba = null;
            } else {
              _tmpPrueba = _cursor.getString(_cursorIndexOfPrueba);
            }
            final String _tmpValorDeclarado;
            if (_cursor.isNull(_cursorIndexOfValorDeclarado)) {
              _tmpValorDeclarado = null;
            } else {
              _tmpValorDeclarado = _cursor.getString(_cursorIndexOfValorDeclarado);
            }
            final String _tmpObservacion;
            if (_cursor.isNull(_cursorIndexOfObservacion)) {
              _tmpObservacion = null;
            } else {
              _tmpObservacion = _cursor.getString(_cursorIndexOfObservacion);
            }
            // Constructor arguments are passed in the same column order used by the insert
            // adapter; reordering either side would put values into the wrong fields.
            _item = new EstadoGuiaEntity(_tmpGuiaId,_tmpRemitente,_tmpTelefonoDestinatario,_tmpDireccionDestinatario,_tmpTelefonoCliente,_tmpDireccionCliente,_tmpNombreProducto,_tmpDescripcionProducto,_tmpDestinatario,_tmpValor,_tmpPeso,_tmpNombreFormaPago,_tmpNombreEstado,_tmpCodigoEstado,_tmpPrueba,_tmpValorDeclarado,_tmpObservacion);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally holds on every path, including
          // an exception while mapping a row.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the first row whose guiaId equals id, or null when none matches. A null id is bound as
  // NULL, and since guiaId = NULL is never true in SQL, that call always returns null.
  @Override
  public Object getEstadoGuia(final String id, Continuation<? super EstadoGuiaEntity> continuation) {
    final String _sql = "SELECT * FROM estados_guias WHERE guiaId = ?";
    // One bind argument for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The statement is built and bound on the calling thread; only the query and mapping run
    // inside the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EstadoGuiaEntity>() {
      @Override
      public EstadoGuiaEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "guiaId");
          final int _cursorIndexOfRemitente = CursorUtil.getColumnIndexOrThrow(_cursor, "remitente");
          final int _cursorIndexOfTelefonoDestinatario = CursorUtil.getColumnIndexOrThrow(_cursor, "telefonoDestinatario");
          final int _cursorIndexOfDireccionDestinatario = CursorUtil.getColumnIndexOrThrow(_cursor, "direccionDestinatario");
          final int _cursorIndexOfTelefonoCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "telefonoCliente");
          final int _cursorIndexOfDireccionCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "direccionCliente");
          final int _cursorIndexOfNombreProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreProducto");
          final int _cursorIndexOfDescripcionProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcionProducto");
          final int _cursorIndexOfDestinatario = CursorUtil.getColumnIndexOrThrow(_cursor, "destinatario");
          final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
          final int _cursorIndexOfPeso = CursorUtil.getColumnIndexOrThrow(_cursor, "peso");
          final int _cursorIndexOfNombreFormaPago = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreFormaPago");
          final int _cursorIndexOfNombreEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreEstado");
          final int _cursorIndexOfCodigoEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoEstado");
          final int _cursorIndexOfPrueba = CursorUtil.getColumnIndexOrThrow(_cursor, "prueba");
          final int _cursorIndexOfValorDeclarado = CursorUtil.getColumnIndexOrThrow(_cursor, "valorDeclarado");
          final int _cursorIndexOfObservacion = CursorUtil.getColumnIndexOrThrow(_cursor, "observacion");
          final EstadoGuiaEntity _result;
          // Only the first row is mapped; if several rows share the guiaId, the rest are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpGuiaId;
            if (_cursor.isNull(_cursorIndexOfGuiaId)) {
              _tmpGuiaId = null;
            } else {
              _tmpGuiaId = _cursor.getString(_cursorIndexOfGuiaId);
            }
            final String _tmpRemitente;
            if (_cursor.isNull(_cursorIndexOfRemitente)) {
              _tmpRemitente = null;
            } else {
              _tmpRemitente = _cursor.getString(_cursorIndexOfRemitente);
            }
            final String _tmpTelefonoDestinatario;
            if (_cursor.isNull(_cursorIndexOfTelefonoDestinatario)) {
              _tmpTelefonoDestinatario = null;
            } else {
              _tmpTelefonoDestinatario = _cursor.getString(_cursorIndexOfTelefonoDestinatario);
            }
            final String _tmpDireccionDestinatario;
            if (_cursor.isNull(_cursorIndexOfDireccionDestinatario)) {
              _tmpDireccionDestinatario = null;
            } else {
              _tmpDireccionDestinatario = _cursor.getString(_cursorIndexOfDireccionDestinatario);
            }
            final String _tmpTelefonoCliente;
            if (_cursor.isNull(_cursorIndexOfTelefonoCliente)) {
              _tmpTelefonoCliente = null;
            } else {
              _tmpTelefonoCliente = _cursor.getString(_cursorIndexOfTelefonoCliente);
            }
            final String _tmpDireccionCliente;
            if (_cursor.isNull(_cursorIndexOfDireccionCliente)) {
              _tmpDireccionCliente = null;
            } else {
              _tmpDireccionCliente = _cursor.getString(_cursorIndexOfDireccionCliente);
            }
            final String _tmpNombreProducto;
            if (_cursor.isNull(_cursorIndexOfNombreProducto)) {
              _tmpNombreProducto = null;
            } else {
              _tmpNombreProducto = _cursor.getString(_cursorIndexOfNombreProducto);
            }
            final String _tmpDescripcionProducto;
            if (_cursor.isNull(_cursorIndexOfDescripcionProducto)) {
              _tmpDescripcionProducto = null;
            } else {
              _tmpDescripcionProducto = _cursor.getString(_cursorIndexOfDescripcionProducto);
            }
            final String _tmpDestinatario;
            if (_cursor.isNull(_cursorIndexOfDestinatario)) {
              _tmpDestinatario = null;
            } else {
              _tmpDestinatario = _cursor.getString(_cursorIndexOfDestinatario);
            }
            final String _tmpValor;
            if (_cursor.isNull(_cursorIndexOfValor)) {
              _tmpValor = null;
            } else {
              _tmpValor = _cursor.getString(_cursorIndexOfValor);
            }
            final String _tmpPeso;
            if (_cursor.isNull(_cursorIndexOfPeso)) {
              _tmpPeso = null;
            } else {
              _tmpPeso = _cursor.getString(_cursorIndexOfPeso);
            }
            final String _tmpNombreFormaPago;
            if (_cursor.isNull(_cursorIndexOfNombreFormaPago)) {
              _tmpNombreFormaPago = null;
            } else {
              _tmpNombreFormaPago = _cursor.getString(_cursorIndexOfNombreFormaPago);
            }
            final String _tmpNombreEstado;
            if (_cursor.isNull(_cursorIndexOfNombreEstado)) {
              _tmpNombreEstado = null;
            } else {
              _tmpNombreEstado = _cursor.getString(_cursorIndexOfNombreEstado);
            }
            final int _tmpCodigoEstado;
            // Read as a primitive int, as in getEstadosGuias.
            _tmpCodigoEstado = _cursor.getInt(_cursorIndexOfCodigoEstado);
            final String _tmpPrueba;
            if (_cursor.isNull(_cursorIndexOfPrueba)) {
              _tmpPrueba = null;
            } else {
              _tmpPrueba = _cursor.getString(_cursorIndexOfPrueba);
            }
            final String _tmpValorDeclarado;
            if (_cursor.isNull(_cursorIndexOfValorDeclarado)) {
              _tmpValorDeclarado = null;
            } else {
              _tmpValorDeclarado = _cursor.getString(_cursorIndexOfValorDeclarado);
            }
            final String _tmpObservacion;
            if (_cursor.isNull(_cursorIndexOfObservacion)) {
              _tmpObservacion = null;
            } else {
              _tmpObservacion = _cursor.getString(_cursorIndexOfObservacion);
            }
            _result = new EstadoGuiaEntity(_tmpGuiaId,_tmpRemitente,_tmpTelefonoDestinatario,_tmpDireccionDestinatario,_tmpTelefonoCliente,_tmpDireccionCliente,_tmpNombreProducto,_tmpDescripcionProducto,_tmpDestinatario,_tmpValor,_tmpPeso,_tmpNombreFormaPago,_tmpNombreEstado,_tmpCodigoEstado,_tmpPrueba,_tmpValorDeclarado,_tmpObservacion);
          } else {
            // No matching row leaves the result null, which the caller receives through the
            // continuation.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads all rows of estados as EstadoEntity objects; an empty table gives an empty list.
  @Override
  public Object getEstados(Continuation<? super List<EstadoEntity>> continuation) {
    final String _sql = "SELECT * FROM estados";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EstadoEntity>>() {
      @Override
      public List<EstadoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEstadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "estadoId");
          final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          // Capacity is preset to the cursor's row count so the list does not grow while filling.
          final List<EstadoEntity> _result = new ArrayList<EstadoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EstadoEntity _item;
            final String _tmpEstadoId;
            if (_cursor.isNull(_cursorIndexOfEstadoId)) {
              _tmpEstadoId = null;
            } else {
              _tmpEstadoId = _cursor.getString(_cursorIndexOfEstadoId);
            }
            final String _tmpEstado;
            if (_cursor.isNull(_cursorIndexOfEstado)) {
              _tmpEstado = null;
            } else {
              _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
            }
            // estadoId and estado are passed in column order, either of them possibly null.
            _item = new EstadoEntity(_tmpEstadoId,_tmpEstado);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads every stored update row in full, including its id, so a caller can later remove a single
  // row with deleteActualizacionesEstadoGuia.
  @Override
  public Object getActualizacionesEstadoGuia(
      Continuation<? super List<ActualizacionEstadoGuiaEntity>> continuation) {
    final String _sql = "SELECT * FROM actualizaciones_estados_guias";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ActualizacionEstadoGuiaEntity>>() {
      @Override
      public List<ActualizacionEstadoGuiaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Twelve columns are located by name, matching the twelve fields written by the update
          // insert adapter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNroGuia = CursorUtil.getColumnIndexOrThrow(_cursor, "nroGuia");
          final int _cursorIndexOfFechaEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaEstado");
          final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
          final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
          final int _cursorIndexOfFirmaURL = CursorUtil.getColumnIndexOrThrow(_cursor, "firmaURL");
          final int _cursorIndexOfImagenGuiaURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imagenGuiaURL");
          final int _cursorIndexOfUsuarioRecibe = CursorUtil.getColumnIndexOrThrow(_cursor, "usuarioRecibe");
          final int _cursorIndexOfObservacion = CursorUtil.getColumnIndexOrThrow(_cursor, "observacion");
          final int _cursorIndexOfImagenesURLs = CursorUtil.getColumnIndexOrThrow(_cursor, "imagenesURLs");
          final int _cursorIndexOfFechaRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaRegistro");
          final List<ActualizacionEstadoGuiaEntity> _result = new ArrayList<ActualizacionEstadoGuiaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActualizacionEstadoGuiaEntity _item;
            final long _tmpId;
            // id and fechaRegistro are read as primitive longs with no null check, like the
            // primitives bound on insert.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNroGuia;
            if (_cursor.isNull(_cursorIndexOfNroGuia)) {
              _tmpNroGuia = null;
            } else {
              _tmpNroGuia = _cursor.getString(_cursorIndexOfNroGuia);
            }
            final String _tmpFechaEstado;
            if (_cursor.isNull(_cursorIndexOfFechaEstado)) {
              _tmpFechaEstado = null;
            } else {
              _tmpFechaEstado = _cursor.getString(_cursorIndexOfFechaEstado);
            }
            final int _tmpEstado;
            // estado is read as a primitive int, mirroring bindLong(4, ...) on insert.
            _tmpEstado = _cursor.getInt(_cursorIndexOfEstado);
            final String _tmpLatitud;
            if (_cursor.isNull(_cursorIndexOfLatitud)) {
              _tmpLatitud = null;
            } else {
              _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
            }
            final String _tmpLongitud;
            if (_cursor.isNull(_cursorIndexOfLongitud)) {
              _tmpLongitud = null;
            } else {
              _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
            }
            final String _tmpFirmaURL;
            if (_cursor.isNull(_cursorIndexOfFirmaURL)) {
              _tmpFirmaURL = null;
            } else {
              _tmpFirmaURL = _cursor.getString(_cursorIndexOfFirmaURL);
            }
            final String _tmpImagenGuiaURL;
            if (_cursor.isNull(_cursorIndexOfImagenGuiaURL)) {
              _tmpImagenGuiaURL = null;
            } else {
              _tmpImagenGuiaURL = _cursor.getString(_cursorIndexOfImagenGuiaURL);
            }
            final String _tmpUsuarioRecibe;
            if (_cursor.isNull(_cursorIndexOfUsuarioRecibe)) {
              _tmpUsuarioRecibe = null;
            } else {
              _tmpUsuarioRecibe = _cursor.getString(_cursorIndexOfUsuarioRecibe);
            }
            final String _tmpObservacion;
            if (_cursor.isNull(_cursorIndexOfObservacion)) {
              _tmpObservacion = null;
            } else {
              _tmpObservacion = _cursor.getString(_cursorIndexOfObservacion);
            }
            final String _tmpImagenesURLs;
            if (_cursor.isNull(_cursorIndexOfImagenesURLs)) {
              _tmpImagenesURLs = null;
            } else {
              _tmpImagenesURLs = _cursor.getString(_cursorIndexOfImagenesURLs);
            }
            final long _tmpFechaRegistro;
            _tmpFechaRegistro = _cursor.getLong(_cursorIndexOfFechaRegistro);
            // Argument order follows the insert column order, from id through fechaRegistro.
            _item = new ActualizacionEstadoGuiaEntity(_tmpId,_tmpNroGuia,_tmpFechaEstado,_tmpEstado,_tmpLatitud,_tmpLongitud,_tmpFirmaURL,_tmpImagenGuiaURL,_tmpUsuarioRecibe,_tmpObservacion,_tmpImagenesURLs,_tmpFechaRegistro);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns how many update rows are stored, e.g. 3 after three inserts with no deletes, or 0 on
  // an empty table.
  @Override
  public Object getActualizacionesEstadoGuiaCantidad(Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM actualizaciones_estados_guias";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // COUNT(*) yields exactly one row, so moveToFirst succeeds and column 0 holds the count.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The isNull branch maps a NULL count to null; otherwise the value is boxed from
            // getInt.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty list: every column maps directly to String, int or long, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
