/*
 * Keeps a local SQLite copy of the lookup tables (ciudades, tipos_producto, tipos_envio,
 * formas_pago), of clients and recipients, and of guides saved offline or kept as history, through
 * Room. Insert methods hand entities to an insertion adapter that copies getter values into the
 * numbered placeholders of a fixed INSERT. Delete methods run a shared DELETE statement. Query
 * methods turn each cursor row back into an entity through its constructor. Writes run inside one
 * database transaction that commits only if setTransactionSuccessful is reached, so a failing row
 * rolls back the whole batch. Every overridden method except existGuia is a Kotlin suspend call
 * dispatched through CoroutinesRoom.execute.
 */
package com.tallatro.estusolucionTranscarga.modelo_db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tallatro.estusolucionTranscarga.modelo_db.CiudadEntity;
import com.tallatro.estusolucionTranscarga.modelo_db.ClientEntity;
import com.tallatro.estusolucionTranscarga.modelo_db.CreateClientEntity;
import com.tallatro.estusolucionTranscarga.modelo_db.DestinatarioEntity;
import com.tallatro.estusolucionTranscarga.modelo_db.FormaPagoEntity;
import com.tallatro.estusolucionTranscarga.modelo_db.GuiaGeneradaEntity;
import com.tallatro.estusolucionTranscarga.modelo_db.GuiaHistoricoEntity;
import com.tallatro.estusolucionTranscarga.modelo_db.TipoEnvioEntity;
import com.tallatro.estusolucionTranscarga.modelo_db.TipoProductoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds nine insertion adapters, one per table, and eleven shared DELETE statements, all built
 * once in the constructor against the same database and reused on every call. Callers only see the
 * GestionGuiasDao methods, and every write goes through one of these fields.
 */
public final class GestionGuiasDao_Impl implements GestionGuiasDao {
  /**
   * The one database every adapter, shared statement, transaction and cursor in this class is
   * bound to, so a transaction begun on it covers the statements the adapters run inside it.
   */
  private final RoomDatabase db;

  /**
   * Each adapter below pairs an INSERT text from createQuery with a bind method. The bind method's
   * placeholder indexes must follow that text's column list one to one, because a shifted index
   * would store a value in the wrong column without any error.
   */
  private final EntityInsertionAdapter<CiudadEntity> __insertionAdapterOfCiudadEntity;

  private final EntityInsertionAdapter<TipoProductoEntity> __insertionAdapterOfTipoProductoEntity;

  private final EntityInsertionAdapter<TipoEnvioEntity> __insertionAdapterOfTipoEnvioEntity;

  private final EntityInsertionAdapter<ClientEntity> __insertionAdapterOfClientEntity;

  private final EntityInsertionAdapter<CreateClientEntity> __insertionAdapterOfCreateClientEntity;

  private final EntityInsertionAdapter<DestinatarioEntity> __insertionAdapterOfDestinatarioEntity;

  private final EntityInsertionAdapter<FormaPagoEntity> __insertionAdapterOfFormaPagoEntity;

  private final EntityInsertionAdapter<GuiaGeneradaEntity> __insertionAdapterOfGuiaGeneradaEntity;

  private final EntityInsertionAdapter<GuiaHistoricoEntity> __insertionAdapterOfGuiaHistoricoEntity;

  /**
   * The nine shared statements without a WHERE clause empty their whole table. The two that
   * filter, by idClient and by idGuia, take a single bound argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCities;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProducts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTiposEnvio;

  private final SharedSQLiteStatement __preparedStmtOfDeleteClients;

  /**
   * Only this statement and the idGuia delete further down carry a placeholder. The other nine
   * clear their table with no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCreateClient;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCreateClient;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDestinatarios;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFormasPago;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGuiaGenerada;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGuiasGeneradas;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGuiasHistorico;

  /**
   * Builds every adapter and shared statement up front against the same database. The SQL text
   * each one returns from createQuery is what later insert and delete calls compile and run.
   */
  public GestionGuiasDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCiudadEntity = new EntityInsertionAdapter<CiudadEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a new city row that collides with an existing primary key or unique
        // value deletes the old row and writes the new one, so loading the same city list twice
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `ciudades` (`codigoCiudad`,`nombreCiudad`,`oficina`) VALUES (?,?,?)";
      }

      // Placeholders are 1-based and follow the column order above: codigoCiudad 1, nombreCiudad
      // 2, oficina 3. A null getter value is bound as SQL NULL and is never passed to bindString.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CiudadEntity entity) {
        if (entity.getCodigoCiudad() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCodigoCiudad());
        }
        if (entity.getNombreCiudad() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNombreCiudad());
        }
        if (entity.getOficina() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOficina());
        }
      }
    };
    this.__insertionAdapterOfTipoProductoEntity = new EntityInsertionAdapter<TipoProductoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a conflicting row raise a constraint exception. Because insertProductos
        // wraps the whole list in one transaction, a single conflicting product leaves none of
        // that list stored.
        return "INSERT OR ABORT INTO `tipos_producto` (`idProducto`,`nombre`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TipoProductoEntity entity) {
        // idProducto is read as a primitive and bound directly as a long, so unlike nombre it has
        // no null branch.
        statement.bindLong(1, entity.getIdProducto());
        if (entity.getNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNombre());
        }
      }
    };
    this.__insertionAdapterOfTipoEnvioEntity = new EntityInsertionAdapter<TipoEnvioEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE again, over six columns. A reloaded shipping type that conflicts on a key
        // replaces the stored row and does not throw.
        return "INSERT OR REPLACE INTO `tipos_envio` (`codigo`,`nombre`,`cantidadMaximaPiezas`,`codigoCiudad`,`codigoOficina`,`codigoProducto`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TipoEnvioEntity entity) {
        // codigo and cantidadMaximaPiezas are primitives bound as longs. The three code columns
        // are text and may be NULL, and a row stored with a NULL code can never match the equality
        // filters in getTiposEnvio.
        statement.bindLong(1, entity.getCodigo());
        if (entity.getNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNombre());
        }
        statement.bindLong(3, entity.getCantidadMaximaPiezas());
        if (entity.getCodigoCiudad() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCodigoCiudad());
        }
        if (entity.getCodigoOficina() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCodigoOficina());
        }
        if (entity.getCodigoProducto() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCodigoProducto());
        }
      }
    };
    this.__insertionAdapterOfClientEntity = new EntityInsertionAdapter<ClientEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE over eleven client columns, so a resent client that conflicts on a key
        // overwrites the stored one.
        return "INSERT OR REPLACE INTO `clientes` (`codigo`,`nombre`,`apellido`,`cedula`,`fecha`,`direccion`,`telefono`,`celular`,`codigoCiudad`,`corp`,`compania`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ClientEntity entity) {
        // Of the eleven positions, codigo (1) and corp (10) are primitive ints. Every other
        // position is a string that becomes SQL NULL when its getter returns null, fecha included,
        // which is stored as text.
        statement.bindLong(1, entity.getCodigo());
        if (entity.getNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNombre());
        }
        if (entity.getApellido() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getApellido());
        }
        if (entity.getCedula() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCedula());
        }
        if (entity.getFecha() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFecha());
        }
        if (entity.getDireccion() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDireccion());
        }
        if (entity.getTelefono() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTelefono());
        }
        if (entity.getCelular() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCelular());
        }
        if (entity.getCodigoCiudad() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCodigoCiudad());
        }
        statement.bindLong(10, entity.getCorp());
        if (entity.getCompania() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCompania());
        }
      }
    };
    this.__insertionAdapterOfCreateClientEntity = new EntityInsertionAdapter<CreateClientEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT with nullif(?, 0) on the first value. An idClient of 0 reaches the table as
        // NULL, while any other id, such as 5, is stored as given. A conflicting row throws
        // instead of replacing.
        return "INSERT OR ABORT INTO `create_clients` (`idClient`,`nombre`,`apellido`,`tipoIdentificacion`,`cedula`,`direccion`,`celular`,`correo`,`codigoCiudad`,`compania`,`corp`,`codigoCliente`,`detalle`,`latitud`,`longitud`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CreateClientEntity entity) {
        // idClient is bound at position 1. Together with the nullif in the query, a value of 0
        // never lands in the column as a literal 0.
        statement.bindLong(1, entity.getIdClient());
        if (entity.getNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNombre());
        }
        if (entity.getApellido() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getApellido());
        }
        // tipoIdentificacion is a primitive sitting at 4, between the text columns apellido and
        // cedula, so numeric and text positions interleave here and each index has to be kept by
        // hand.
        statement.bindLong(4, entity.getTipoIdentificacion());
        if (entity.getCedula() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCedula());
        }
        if (entity.getDireccion() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDireccion());
        }
        if (entity.getCelular() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCelular());
        }
        if (entity.getCorreo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCorreo());
        }
        if (entity.getCodigoCiudad() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCodigoCiudad());
        }
        if (entity.getCompania() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCompania());
        }
        // corp at 11 and codigoCliente at 12 are primitives with no null path. The string compania
        // before them and detalle after them each have one.
        statement.bindLong(11, entity.getCorp());
        statement.bindLong(12, entity.getCodigoCliente());
        if (entity.getDetalle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDetalle());
        }
        // The coordinates go to positions 14 and 15 through bindDouble with no null check, since
        // the getters return numbers and not references.
        statement.bindDouble(14, entity.getLatitud());
        statement.bindDouble(15, entity.getLongitud());
      }
    };
    this.__insertionAdapterOfDestinatarioEntity = new EntityInsertionAdapter<DestinatarioEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE over ten recipient columns, so a recipient list fetched again overwrites
        // conflicting rows instead of aborting the batch.
        return "INSERT OR REPLACE INTO `destinatarios` (`codigo`,`nombre`,`apellido`,`cedula`,`celular`,`direccion`,`fecha`,`compania`,`ciudad`,`codigoCliente`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DestinatarioEntity entity) {
        // The ten placeholders follow the column list. Only codigo and codigoCliente are primitives.
        statement.bindLong(1, entity.getCodigo());
        if (entity.getNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNombre());
        }
        if (entity.getApellido() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getApellido());
        }
        if (entity.getCedula() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCedula());
        }
        if (entity.getCelular() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCelular());
        }
        if (entity.getDireccion() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDireccion());
        }
        if (entity.getFecha() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFecha());
        }
        if (entity.getCompania() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCompania());
        }
        if (entity.getCiudad() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCiudad());
        }
        statement.bindLong(10, entity.getCodigoCliente());
      }
    };
    this.__insertionAdapterOfFormaPagoEntity = new EntityInsertionAdapter<FormaPagoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Two-column OR REPLACE. A payment method sent again with the same key replaces its stored
        // name.
        return "INSERT OR REPLACE INTO `formas_pago` (`codigo`,`nombre`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormaPagoEntity entity) {
        statement.bindLong(1, entity.getCodigo());
        if (entity.getNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNombre());
        }
      }
    };
    this.__insertionAdapterOfGuiaGeneradaEntity = new EntityInsertionAdapter<GuiaGeneradaEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT over forty-three guide columns, matched by forty-three placeholders. A
        // conflicting guide throws, and existGuia can check beforehand for a row with the same
        // idGuia.
        return "INSERT OR ABORT INTO `guias_generadas` (`idGuia`,`codigoUsuario`,`codigoCliente`,`nombreCliente`,`apellidoCliente`,`direccionCliente`,`telefonoCliente`,`emailCliente`,`identificacionCliente`,`companiaCliente`,`nombreDestinatario`,`apellidoDestinatario`,`companiaDestinatario`,`codigoCiudadDestino`,`telefonoDestinatario`,`identificacionDestinatario`,`emailDestinatario`,`codigoDestinatario`,`direccionDestinatario`,`peso`,`pesoVolumetrico`,`pesoAncho`,`pesoLargo`,`pesoAlto`,`valorDeclarado`,`cantidadPiezas`,`valorTotal`,`valorFlete`,`bono`,`descuentoPorcentual`,`codigoTipoEnvio`,`codigoProducto`,`codigoFormaPago`,`nombreFormaPago`,`contenido`,`observaciones`,`facturaElectronica`,`recogida`,`ciudadDestino`,`ciudadOrigen`,`fechaGenerada`,`nombreProducto`,`imagenesGuiaURLs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GuiaGeneradaEntity entity) {
        // idGuia is nullable text at position 1. deleteGuiaGenerada and existGuia look rows up by
        // this same value, and a NULL id can never be found by either, because = NULL is never
        // true.
        if (entity.getIdGuia() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdGuia());
        }
        // codigoUsuario and codigoCliente are the first primitive positions, 2 and 3. The client
        // and recipient text fields that follow each have their own null branch.
        statement.bindLong(2, entity.getCodigoUsuario());
        statement.bindLong(3, entity.getCodigoCliente());
        if (entity.getNombreCliente() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNombreCliente());
        }
        if (entity.getApellidoCliente() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getApellidoCliente());
        }
        if (entity.getDireccionCliente() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDireccionCliente());
        }
        if (entity.getTelefonoCliente() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTelefonoCliente());
        }
        if (entity.getEmailCliente() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEmailCliente());
        }
        if (entity.getIdentificacionCliente() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIdentificacionCliente());
        }
        if (entity.getCompaniaCliente() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCompaniaCliente());
        }
        if (entity.getNombreDestinatario() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getNombreDestinatario());
        }
        if (entity.getApellidoDestinatario() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getApellidoDestinatario());
        }
        if (entity.getCompaniaDestinatario() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCompaniaDestinatario());
        }
        if (entity.getCodigoCiudadDestino() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCodigoCiudadDestino());
        }
        if (entity.getTelefonoDestinatario() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTelefonoDestinatario());
        }
        if (entity.getIdentificacionDestinatario() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getIdentificacionDestinatario());
        }
        if (entity.getEmailDestinatario() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getEmailDestinatario());
        }
        // codigoDestinatario is a primitive at 18, sitting among recipient strings. Moving it
        // would shift every later index.
        statement.bindLong(18, entity.getCodigoDestinatario());
        if (entity.getDireccionDestinatario() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDireccionDestinatario());
        }
        // Weight, dimensions and declared value are bound as strings, so a weight of "2.5" is
        // stored as that exact text and not as a number.
        if (entity.getPeso() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPeso());
        }
        if (entity.getPesoVolumetrico() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPesoVolumetrico());
        }
        if (entity.getPesoAncho() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPesoAncho());
        }
        if (entity.getPesoLargo() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getPesoLargo());
        }
        if (entity.getPesoAlto() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getPesoAlto());
        }
        if (entity.getValorDeclarado() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getValorDeclarado());
        }
        // cantidadPiezas, the piece count, is a primitive at 26, between the declared value and
        // the total.
        statement.bindLong(26, entity.getCantidadPiezas());
        if (entity.getValorTotal() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getValorTotal());
        }
        if (entity.getValorFlete() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getValorFlete());
        }
        if (entity.getBono() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getBono());
        }
        if (entity.getDescuentoPorcentual() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getDescuentoPorcentual());
        }
        // The shipping type, product and payment-method codes sit at 31 to 33 as primitives, in
        // the same order getGuiasGeneradasOffline reads them back.
        statement.bindLong(31, entity.getCodigoTipoEnvio());
        statement.bindLong(32, entity.getCodigoProducto());
        statement.bindLong(33, entity.getCodigoFormaPago());
        if (entity.getNombreFormaPago() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getNombreFormaPago());
        }
        if (entity.getContenido() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getContenido());
        }
        if (entity.getObservaciones() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getObservaciones());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        // getGuiasGeneradasOffline reverses this with a non-zero test.
        final int _tmp = entity.getFacturaElectronica() ? 1 : 0;
        statement.bindLong(37, _tmp);
        // recogida is a primitive int at 38, stored as given, not folded into a 0/1 flag like
        // facturaElectronica.
        statement.bindLong(38, entity.getRecogida());
        if (entity.getCiudadDestino() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getCiudadDestino());
        }
        if (entity.getCiudadOrigen() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getCiudadOrigen());
        }
        if (entity.getFechaGenerada() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getFechaGenerada());
        }
        if (entity.getNombreProducto() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getNombreProducto());
        }
        // imagenesGuiaURLs is a single string at 43, the last placeholder, so any list of URLs has
        // to be joined into one text value before it reaches this entity.
        if (entity.getImagenesGuiaURLs() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getImagenesGuiaURLs());
        }
      }
    };
    this.__insertionAdapterOfGuiaHistoricoEntity = new EntityInsertionAdapter<GuiaHistoricoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT over twenty-three history columns. Since insertGuiasHistorico inserts a whole
        // list in one transaction, one conflicting row rolls back the whole list.
        return "INSERT OR ABORT INTO `guias_historico` (`guiaId`,`codigoUsuario`,`codigoCliente`,`catidadPiezas`,`ciudadDestino`,`ciudadOrigen`,`nombreCliente`,`nombreDestinatario`,`nombreFormaPago`,`direccionOrigen`,`direccionDestino`,`valorEnvio`,`valorGeneral`,`fecha`,`celularCliente`,`celularDestinatario`,`nombreProducto`,`contenido`,`pesoPaquete`,`valorDeclarado`,`imagenEmbarque`,`qr`,`valorFlete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GuiaHistoricoEntity entity) {
        // guiaId is nullable text at 1. Positions 2 to 4 are the only primitives, and every later
        // position is a string that may be NULL.
        if (entity.getGuiaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGuiaId());
        }
        statement.bindLong(2, entity.getCodigoUsuario());
        statement.bindLong(3, entity.getCodigoCliente());
        statement.bindLong(4, entity.getCatidadPiezas());
        if (entity.getCiudadDestino() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCiudadDestino());
        }
        if (entity.getCiudadOrigen() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCiudadOrigen());
        }
        if (entity.getNombreCliente() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNombreCliente());
        }
        if (entity.getNombreDestinatario() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNombreDestinatario());
        }
        if (entity.getNombreFormaPago() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNombreFormaPago());
        }
        if (entity.getDireccionOrigen() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDireccionOrigen());
        }
        if (entity.getDireccionDestino() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDireccionDestino());
        }
        if (entity.getValorEnvio() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getValorEnvio());
        }
        if (entity.getValorGeneral() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getValorGeneral());
        }
        if (entity.getFecha() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getFecha());
        }
        if (entity.getCelularCliente() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCelularCliente());
        }
        if (entity.getCelularDestinatario() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCelularDestinatario());
        }
        if (entity.getNombreProducto() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getNombreProducto());
        }
        if (entity.getContenido() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getContenido());
        }
        if (entity.getPesoPaquete() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPesoPaquete());
        }
        if (entity.getValorDeclarado() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getValorDeclarado());
        }
        if (entity.getImagenEmbarque() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getImagenEmbarque());
        }
        if (entity.getQr() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getQr());
        }
        if (entity.getValorFlete() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getValorFlete());
        }
      }
    };
    // With no WHERE clause this removes every city. There is nothing to bind, so deleteAllCities
    // runs it straight after acquire.
    this.__preparedStmtOfDeleteAllCities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ciudades";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProducts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tipos_producto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTiposEnvio = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tipos_envio";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteClients = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM clientes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCreateClient = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 1 takes the idClient that deleteCreateClient binds after acquire and before it
        // begins the transaction.
        final String _query = "DELETE FROM create_clients WHERE idClient = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCreateClient = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM create_clients";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDestinatarios = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM destinatarios";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFormasPago = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM formas_pago";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGuiaGenerada = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column is qualified with the table name. Binding NULL here deletes nothing, because
        // = NULL is never true in SQL.
        final String _query = "DELETE FROM guias_generadas WHERE guias_generadas.idGuia = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGuiasGeneradas = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM guias_generadas";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGuiasHistorico = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM guias_historico";
        return _query;
      }
    };
  }

  /**
   * The Continuation parameter makes this a Kotlin suspend call, and the Object it returns is
   * either the result or the coroutine-suspended marker. The true argument marks the work as
   * transactional for CoroutinesRoom.execute. An empty list still runs and commits an empty
   * transaction.
   */
  @Override
  public Object insertCities(final List<CiudadEntity> ciudades,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // All rows share one transaction. If insert throws partway, setTransactionSuccessful is
        // skipped and endTransaction in finally rolls back the rows already written.
        db.beginTransaction();
        try {
          __insertionAdapterOfCiudadEntity.insert(ciudades);
          db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin Unit value that the suspend caller receives once the
          // commit in finally has run.
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same transactional shape as insertCities, but the product adapter uses OR ABORT, so one
   * conflicting product fails the call with an exception and stores none of the list.
   */
  @Override
  public Object insertProductos(final List<TipoProductoEntity> productos,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfTipoProductoEntity.insert(productos);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts shipping types with OR REPLACE inside one transaction. A conflicting type overwrites
   * its row, and an empty list changes nothing.
   */
  @Override
  public Object insertTiposEnvio(final List<TipoEnvioEntity> tiposEnvio,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfTipoEnvioEntity.insert(tiposEnvio);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Despite the singular parameter name, cliente is a list, and all of its clients are written
   * with OR REPLACE in one commit.
   */
  @Override
  public Object insertClients(final List<ClientEntity> cliente,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfClientEntity.insert(cliente);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts a single client and resolves to the row id SQLite reports for it, so an entity with
   * idClient 0, stored as NULL through nullif, still hands the caller back a usable id.
   */
  @Override
  public Object insertCreateClient(final CreateClientEntity cliente,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // insertAndReturnId gives the row id of the new row. The caller receives it only after
          // endTransaction in finally has run, so an exception there replaces the result.
          final Long _result = __insertionAdapterOfCreateClientEntity.insertAndReturnId(cliente);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The list parameter is named cliente but holds recipients. They are written with OR REPLACE in
   * one transaction.
   */
  @Override
  public Object insertDestinatarios(final List<DestinatarioEntity> cliente,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfDestinatarioEntity.insert(cliente);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Replaces payment methods row by row inside one transaction, so a reader on the same database
   * sees either none or all of the list.
   */
  @Override
  public Object insertFormasPago(final List<FormaPagoEntity> formasPago,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfFormaPagoEntity.insert(formasPago);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Stores one offline guide with OR ABORT. A conflicting guide throws out of the suspend call and
   * the transaction is rolled back.
   */
  @Override
  public Object insertGuiaGeneradaOffline(final GuiaGeneradaEntity guia,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfGuiaGeneradaEntity.insert(guia);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole history list in one transaction. One conflicting row aborts the statement
   * and leaves none of the list stored.
   */
  @Override
  public Object insertGuiasHistorico(final List<GuiaHistoricoEntity> guia,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfGuiaHistoricoEntity.insert(guia);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Empties ciudades. The shared statement is acquired before beginTransaction and released in the
   * same finally that ends it, so the release happens on success and on failure alike.
   */
  @Override
  public Object deleteAllCities(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire lends out the shared compiled DELETE. Without the matching release the statement
        // would stay checked out after this call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCities.acquire();
        db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows, but that count is dropped and
          // callers only get Unit.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // The release follows endTransaction, so the statement is handed back even when
          // executeUpdateDelete or the commit throws.
          __preparedStmtOfDeleteAllCities.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties tipos_producto in one transaction, after which getAllProducts returns an empty list
   * until insertProductos runs again.
   */
  @Override
  public Object deleteAllProducts(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProducts.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAllProducts.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Removes every shipping type, whatever its city, product or office code, and not just the types
   * one getTiposEnvio filter would return.
   */
  @Override
  public Object deleteTiposEnvio(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTiposEnvio.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteTiposEnvio.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties clientes, which also makes getRemitentesCantidad report 0 and getClients return
   * nothing.
   */
  @Override
  public Object deleteClients(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClients.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteClients.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes the create_clients row whose idClient equals the argument. With 12, only the row
   * stored with id 12 goes, and an id with no row leaves the table unchanged without error.
   */
  @Override
  public Object deleteCreateClient(final int idClient,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCreateClient.acquire();
        // Binding happens before beginTransaction because it only fills the statement's slot and
        // does not touch the table.
        _stmt.bindLong(1, idClient);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteCreateClient.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Clears create_clients entirely, unlike deleteCreateClient, which removes a single row by id.
   */
  @Override
  public Object deleteAllCreateClient(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCreateClient.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAllCreateClient.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties destinatarios for every city and client, not just the pair getDestinatarios would
   * match.
   */
  @Override
  public Object deleteDestinatarios(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDestinatarios.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteDestinatarios.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Removes every stored payment method, after which getFormasPago returns an empty list.
   */
  @Override
  public Object deleteFormasPago(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormasPago.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteFormasPago.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Removes the offline guide with this idGuia. A guide that is not stored, or a null id, removes
   * nothing and still completes normally.
   */
  @Override
  public Object deleteGuiaGenerada(final String idGuia, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGuiaGenerada.acquire();
        // A null id becomes SQL NULL, and the = comparison then matches no row.
        if (idGuia == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, idGuia);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteGuiaGenerada.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties guias_generadas, which drops getGuiasCantidad to 0 and makes existGuia report false
   * for any id.
   */
  @Override
  public Object deleteAllGuiasGeneradas(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGuiasGeneradas.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAllGuiasGeneradas.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Removes every history row, after which getGuiasHistorico returns an empty list.
   */
  @Override
  public Object deleteAllGuiasHistorico(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGuiasHistorico.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAllGuiasHistorico.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Reads every city. There is no ORDER BY, so the list follows whatever order SQLite returns the
   * rows in.
   */
  @Override
  public Object getAllCities(final Continuation<? super List<CiudadEntity>> $completion) {
    final String _sql = "SELECT * FROM ciudades";
    // Takes a pooled query with zero argument slots. It has to be released in finally or the pool
    // loses the instance.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false tells CoroutinesRoom.execute this read is not transactional. The cancellation signal
    // is handed to it alongside the callable that builds the list.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CiudadEntity>>() {
      @Override
      @NonNull
      public List<CiudadEntity> call() throws Exception {
        // false asks DBUtil.query not to copy the cursor before it is read, and the null signal
        // gives this query call no cancellation hook of its own.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are resolved once, before the loop. If a column is missing,
          // getColumnIndexOrThrow throws instead of handing back -1 for later reads.
          final int _cursorIndexOfCodigoCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoCiudad");
          final int _cursorIndexOfNombreCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreCiudad");
          final int _cursorIndexOfOficina = CursorUtil.getColumnIndexOrThrow(_cursor, "oficina");
          // Sized from getCount so the list does not grow while filling. An empty table gives an
          // empty list, never null.
          final List<CiudadEntity> _result = new ArrayList<CiudadEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CiudadEntity _item;
            final String _tmpCodigoCiudad;
            // Each nullable text column is checked with isNull first, so a stored SQL NULL turns
            // into a Java null for the entity.
            if (_cursor.isNull(_cursorIndexOfCodigoCiudad)) {
              _tmpCodigoCiudad = null;
            } else {
              _tmpCodigoCiudad = _cursor.getString(_cursorIndexOfCodigoCiudad);
            }
            final String _tmpNombreCiudad;
            if (_cursor.isNull(_cursorIndexOfNombreCiudad)) {
              _tmpNombreCiudad = null;
            } else {
              _tmpNombreCiudad = _cursor.getString(_cursorIndexOfNombreCiudad);
            }
            final String _tmpOficina;
            if (_cursor.isNull(_cursorIndexOfOficina)) {
              _tmpOficina = null;
            } else {
              _tmpOficina = _cursor.getString(_cursorIndexOfOficina);
            }
            // Arguments must follow the CiudadEntity constructor's parameter order. The three
            // strings here have the same type, so a swap would compile and silently mix the
            // fields.
            _item = new CiudadEntity(_tmpCodigoCiudad,_tmpNombreCiudad,_tmpOficina);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool. Both steps run even
          // if building an entity throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads every product type. idProducto is read with getInt and nombre through the usual isNull
   * check.
   */
  @Override
  public Object getAllProducts(final Continuation<? super List<TipoProductoEntity>> $completion) {
    final String _sql = "SELECT * FROM tipos_producto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TipoProductoEntity>>() {
      @Override
      @NonNull
      public List<TipoProductoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIdProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "idProducto");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final List<TipoProductoEntity> _result = new ArrayList<TipoProductoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TipoProductoEntity _item;
            final int _tmpIdProducto;
            // idProducto has no isNull test because it feeds a primitive int parameter.
            _tmpIdProducto = _cursor.getInt(_cursorIndexOfIdProducto);
            final String _tmpNombre;
            if (_cursor.isNull(_cursorIndexOfNombre)) {
              _tmpNombre = null;
            } else {
              _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            }
            _item = new TipoProductoEntity(_tmpIdProducto,_tmpNombre);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns shipping types whose city, product and office codes all equal the arguments exactly.
   * For example, "11", "3" and "A" match only rows holding those three strings, and a row
   * differing in any one of them is left out.
   */
  @Override
  public Object getTiposEnvio(final String codigoCiudad, final String codigoProducto,
      final String codigoOficina, final Continuation<? super List<TipoEnvioEntity>> $completion) {
    // The newlines and indentation inside the SQL text do not change what it does. Only the three
    // placeholders and their order matter.
    final String _sql = "\n"
            + "            SELECT * FROM tipos_envio\n"
            + "            WHERE tipos_envio.codigoCiudad = ?\n"
            + "                and tipos_envio.codigoProducto = ?\n"
            + "                and tipos_envio.codigoOficina = ?\n"
            + "        ";
    // Three argument slots, filled in the same order as the placeholders in the WHERE clause:
    // ciudad, then producto, then oficina.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null code is bound as NULL, and since = NULL is never true the query then returns an empty
    // list.
    if (codigoCiudad == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigoCiudad);
    }
    _argIndex = 2;
    if (codigoProducto == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigoProducto);
    }
    _argIndex = 3;
    if (codigoOficina == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigoOficina);
    }
    // Binding finished on the caller's thread above, so the callable only has to run the prepared
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TipoEnvioEntity>>() {
      @Override
      @NonNull
      public List<TipoEnvioEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfCantidadMaximaPiezas = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidadMaximaPiezas");
          final int _cursorIndexOfCodigoCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoCiudad");
          final int _cursorIndexOfCodigoOficina = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoOficina");
          final int _cursorIndexOfCodigoProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoProducto");
          final List<TipoEnvioEntity> _result = new ArrayList<TipoEnvioEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TipoEnvioEntity _item;
            final int _tmpCodigo;
            // codigo and cantidadMaximaPiezas are primitives in TipoEnvioEntity, so they are read
            // with getInt and no null path.
            _tmpCodigo = _cursor.getInt(_cursorIndexOfCodigo);
            final String _tmpNombre;
            if (_cursor.isNull(_cursorIndexOfNombre)) {
              _tmpNombre = null;
            } else {
              _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            }
            final int _tmpCantidadMaximaPiezas;
            _tmpCantidadMaximaPiezas = _cursor.getInt(_cursorIndexOfCantidadMaximaPiezas);
            final String _tmpCodigoCiudad;
            if (_cursor.isNull(_cursorIndexOfCodigoCiudad)) {
              _tmpCodigoCiudad = null;
            } else {
              _tmpCodigoCiudad = _cursor.getString(_cursorIndexOfCodigoCiudad);
            }
            final String _tmpCodigoOficina;
            if (_cursor.isNull(_cursorIndexOfCodigoOficina)) {
              _tmpCodigoOficina = null;
            } else {
              _tmpCodigoOficina = _cursor.getString(_cursorIndexOfCodigoOficina);
            }
            final String _tmpCodigoProducto;
            if (_cursor.isNull(_cursorIndexOfCodigoProducto)) {
              _tmpCodigoProducto = null;
            } else {
              _tmpCodigoProducto = _cursor.getString(_cursorIndexOfCodigoProducto);
            }
            // The six arguments follow the constructor order, which is also the INSERT's column
            // order, with the two ints at positions 1 and 3.
            _item = new TipoEnvioEntity(_tmpCodigo,_tmpNombre,_tmpCantidadMaximaPiezas,_tmpCodigoCiudad,_tmpCodigoOficina,_tmpCodigoProducto);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Substring search on clients. A row matches when nombre or apellido contains the query, so
   * "ana" matches "Mariana". SQLite's LIKE ignores ASCII case by default, and any % or _ in the
   * query act as wildcards.
   */
  @Override
  public Object getClients(final String query, final Continuation<? super List<ClientEntity>> $completion) {
    final String _sql = "\n"
            + "            SELECT * FROM clientes\n"
            + "            WHERE clientes.nombre LIKE '%' || ? || '%' or clientes.apellido LIKE '%' || ? || '%'\n"
            + "        ";
    // Two argument slots, both filled with the same query string, one for the nombre test and one
    // for the apellido test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null query makes both patterns NULL, so neither LIKE test is true and the result is an
    // empty list. An empty string instead matches every row whose nombre or apellido is not NULL.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ClientEntity>>() {
      @Override
      @NonNull
      public List<ClientEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfApellido = CursorUtil.getColumnIndexOrThrow(_cursor, "apellido");
          final int _cursorIndexOfCedula = CursorUtil.getColumnIndexOrThrow(_cursor, "cedula");
          final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          final int _cursorIndexOfDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
          final int _cursorIndexOfCelular = CursorUtil.getColumnIndexOrThrow(_cursor, "celular");
          final int _cursorIndexOfCodigoCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoCiudad");
          // corp is read with getInt alongside codigo. These are the two primitive fields of
          // ClientEntity.
          final int _cursorIndexOfCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "corp");
          final int _cursorIndexOfCompania = CursorUtil.getColumnIndexOrThrow(_cursor, "compania");
          final List<ClientEntity> _result = new ArrayList<ClientEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClientEntity _item;
            final int _tmpCodigo;
            _tmpCodigo = _cursor.getInt(_cursorIndexOfCodigo);
            final String _tmpNombre;
            if (_cursor.isNull(_cursorIndexOfNombre)) {
              _tmpNombre = null;
            } else {
              _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            }
            final String _tmpApellido;
            if (_cursor.isNull(_cursorIndexOfApellido)) {
              _tmpApellido = null;
            } else {
              _tmpApellido = _cursor.getString(_cursorIndexOfApellido);
            }
            final String _tmpCedula;
            if (_cursor.isNull(_cursorIndexOfCedula)) {
              _tmpCedula = null;
            } else {
              _tmpCedula = _cursor.getString(_cursorIndexOfCedula);
            }
            final String _tmpFecha;
            if (_cursor.isNull(_cursorIndexOfFecha)) {
              _tmpFecha = null;
            } else {
              _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
            }
            final String _tmpDireccion;
            if (_cursor.isNull(_cursorIndexOfDireccion)) {
              _tmpDireccion = null;
            } else {
              _tmpDireccion = _cursor.getString(_cursorIndexOfDireccion);
            }
            final String _tmpTelefono;
            if (_cursor.isNull(_cursorIndexOfTelefono)) {
              _tmpTelefono = null;
            } else {
              _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
            }
            final String _tmpCelular;
            if (_cursor.isNull(_cursorIndexOfCelular)) {
              _tmpCelular = null;
            } else {
              _tmpCelular = _cursor.getString(_cursorIndexOfCelular);
            }
            final String _tmpCodigoCiudad;
            if (_cursor.isNull(_cursorIndexOfCodigoCiudad)) {
              _tmpCodigoCiudad = null;
            } else {
              _tmpCodigoCiudad = _cursor.getString(_cursorIndexOfCodigoCiudad);
            }
            final int _tmpCorp;
            _tmpCorp = _cursor.getInt(_cursorIndexOfCorp);
            final String _tmpCompania;
            if (_cursor.isNull(_cursorIndexOfCompania)) {
              _tmpCompania = null;
            } else {
              _tmpCompania = _cursor.getString(_cursorIndexOfCompania);
            }
            // The eleven values go to the ClientEntity constructor in the same order the insertion
            // adapter binds them.
            _item = new ClientEntity(_tmpCodigo,_tmpNombre,_tmpApellido,_tmpCedula,_tmpFecha,_tmpDireccion,_tmpTelefono,_tmpCelular,_tmpCodigoCiudad,_tmpCorp,_tmpCompania);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up one create_clients row by idClient and resolves to it, or to null when no such row
   * exists.
   */
  @Override
  public Object getCreateClient(final int idClient,
      final Continuation<? super CreateClientEntity> $completion) {
    final String _sql = "\n"
            + "            SELECT * FROM create_clients\n"
            + "            WHERE idClient = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound with bindLong, which widens it to a long without loss.
    _statement.bindLong(_argIndex, idClient);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<CreateClientEntity>() {
      @Override
      @Nullable
      public CreateClientEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIdClient = CursorUtil.getColumnIndexOrThrow(_cursor, "idClient");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfApellido = CursorUtil.getColumnIndexOrThrow(_cursor, "apellido");
          final int _cursorIndexOfTipoIdentificacion = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoIdentificacion");
          final int _cursorIndexOfCedula = CursorUtil.getColumnIndexOrThrow(_cursor, "cedula");
          final int _cursorIndexOfDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfCelular = CursorUtil.getColumnIndexOrThrow(_cursor, "celular");
          final int _cursorIndexOfCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
          final int _cursorIndexOfCodigoCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoCiudad");
          final int _cursorIndexOfCompania = CursorUtil.getColumnIndexOrThrow(_cursor, "compania");
          final int _cursorIndexOfCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "corp");
          final int _cursorIndexOfCodigoCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoCliente");
          final int _cursorIndexOfDetalle = CursorUtil.getColumnIndexOrThrow(_cursor, "detalle");
          final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
          final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
          final CreateClientEntity _result;
          // Only the first row is read, so the result is at most one entity. With no row the
          // callable returns null, which is why it is marked Nullable.
          if (_cursor.moveToFirst()) {
            final long _tmpIdClient;
            // idClient is read as a long here while the delete and lookup methods take an int, so
            // ids above the int range cannot be passed back in.
            _tmpIdClient = _cursor.getLong(_cursorIndexOfIdClient);
            final String _tmpNombre;
            if (_cursor.isNull(_cursorIndexOfNombre)) {
              _tmpNombre = null;
            } else {
              _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            }
            final String _tmpApellido;
            if (_cursor.isNull(_cursorIndexOfApellido)) {
              _tmpApellido = null;
            } else {
              _tmpApellido = _cursor.getString(_cursorIndexOfApellido);
            }
            final int _tmpTipoIdentificacion;
            _tmpTipoIdentificacion = _cursor.getInt(_cursorIndexOfTipoIdentificacion);
            final String _tmpCedula;
            if (_cursor.isNull(_cursorIndexOfCedula)) {
              _tmpCedula = null;
            } else {
              _tmpCedula = _cursor.getString(_cursorIndexOfCedula);
            }
            final String _tmpDireccion;
            if (_cursor.isNull(_cursorIndexOfDireccion)) {
              _tmpDireccion = null;
            } else {
              _tmpDireccion = _cursor.getString(_cursorIndexOfDireccion);
            }
            final String _tmpCelular;
            if (_cursor.isNull(_cursorIndexOfCelular)) {
              _tmpCelular = null;
            } else {
              _tmpCelular = _cursor.getString(_cursorIndexOfCelular);
            }
            final String _tmpCorreo;
            if (_cursor.isNull(_cursorIndexOfCorreo)) {
              _tmpCorreo = null;
            } else {
              _tmpCorreo = _cursor.getString(_cursorIndexOfCorreo);
            }
            final String _tmpCodigoCiudad;
            if (_cursor.isNull(_cursorIndexOfCodigoCiudad)) {
              _tmpCodigoCiudad = null;
            } else {
              _tmpCodigoCiudad = _cursor.getString(_cursorIndexOfCodigoCiudad);
            }
            final String _tmpCompania;
            if (_cursor.isNull(_cursorIndexOfCompania)) {
              _tmpCompania = null;
            } else {
              _tmpCompania = _cursor.getString(_cursorIndexOfCompania);
            }
            final int _tmpCorp;
            _tmpCorp = _cursor.getInt(_cursorIndexOfCorp);
            final int _tmpCodigoCliente;
            _tmpCodigoCliente = _cursor.getInt(_cursorIndexOfCodigoCliente);
            final String _tmpDetalle;
            if (_cursor.isNull(_cursorIndexOfDetalle)) {
              _tmpDetalle = null;
            } else {
              _tmpDetalle = _cursor.getString(_cursorIndexOfDetalle);
            }
            final float _tmpLatitud;
            // The coordinates are read with getFloat to match the float parameters of the
            // CreateClientEntity constructor.
            _tmpLatitud = _cursor.getFloat(_cursorIndexOfLatitud);
            final float _tmpLongitud;
            _tmpLongitud = _cursor.getFloat(_cursorIndexOfLongitud);
            _result = new CreateClientEntity(_tmpIdClient,_tmpNombre,_tmpApellido,_tmpTipoIdentificacion,_tmpCedula,_tmpDireccion,_tmpCelular,_tmpCorreo,_tmpCodigoCiudad,_tmpCompania,_tmpCorp,_tmpCodigoCliente,_tmpDetalle,_tmpLatitud,_tmpLongitud);
          } else {
            // A missing row gives null, and the suspend caller has to handle that case.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Exact equality on both fields. For example, "Cali" with codigoCliente 4 returns only rows
   * holding exactly that text and 4, and "cali" would not match unless the column declares a
   * case-insensitive collation.
   */
  @Override
  public Object getDestinatarios(final String ciudad, final int codigoCliente,
      final Continuation<? super List<DestinatarioEntity>> $completion) {
    // Recipients are filtered by exact city text and client code. A null ciudad returns an empty
    // list.
    final String _sql = "\n"
            + "            SELECT * FROM destinatarios\n"
            + "            WHERE destinatarios.ciudad = ? and destinatarios.codigoCliente = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ciudad == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ciudad);
    }
    _argIndex = 2;
    // codigoCliente is a primitive, so it needs no null branch, unlike ciudad above.
    _statement.bindLong(_argIndex, codigoCliente);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DestinatarioEntity>>() {
      @Override
      @NonNull
      public List<DestinatarioEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfApellido = CursorUtil.getColumnIndexOrThrow(_cursor, "apellido");
          final int _cursorIndexOfCedula = CursorUtil.getColumnIndexOrThrow(_cursor, "cedula");
          final int _cursorIndexOfCelular = CursorUtil.getColumnIndexOrThrow(_cursor, "celular");
          final int _cursorIndexOfDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          final int _cursorIndexOfCompania = CursorUtil.getColumnIndexOrThrow(_cursor, "compania");
          final int _cursorIndexOfCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "ciudad");
          final int _cursorIndexOfCodigoCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoCliente");
          final List<DestinatarioEntity> _result = new ArrayList<DestinatarioEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DestinatarioEntity _item;
            final int _tmpCodigo;
            // codigo and codigoCliente are the two int reads. Every other column goes through the
            // isNull check into a String.
            _tmpCodigo = _cursor.getInt(_cursorIndexOfCodigo);
            final String _tmpNombre;
            if (_cursor.isNull(_cursorIndexOfNombre)) {
              _tmpNombre = null;
            } else {
              _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            }
            final String _tmpApellido;
            if (_cursor.isNull(_cursorIndexOfApellido)) {
              _tmpApellido = null;
            } else {
              _tmpApellido = _cursor.getString(_cursorIndexOfApellido);
            }
            final String _tmpCedula;
            if (_cursor.isNull(_cursorIndexOfCedula)) {
              _tmpCedula = null;
            } else {
              _tmpCedula = _cursor.getString(_cursorIndexOfCedula);
            }
            final String _tmpCelular;
            if (_cursor.isNull(_cursorIndexOfCelular)) {
              _tmpCelular = null;
            } else {
              _tmpCelular = _cursor.getString(_cursorIndexOfCelular);
            }
            final String _tmpDireccion;
            if (_cursor.isNull(_cursorIndexOfDireccion)) {
              _tmpDireccion = null;
            } else {
              _tmpDireccion = _cursor.getString(_cursorIndexOfDireccion);
            }
            final String _tmpFecha;
            if (_cursor.isNull(_cursorIndexOfFecha)) {
              _tmpFecha = null;
            } else {
              _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
            }
            final String _tmpCompania;
            if (_cursor.isNull(_cursorIndexOfCompania)) {
              _tmpCompania = null;
            } else {
              _tmpCompania = _cursor.getString(_cursorIndexOfCompania);
            }
            final String _tmpCiudad;
            if (_cursor.isNull(_cursorIndexOfCiudad)) {
              _tmpCiudad = null;
            } else {
              _tmpCiudad = _cursor.getString(_cursorIndexOfCiudad);
            }
            final int _tmpCodigoCliente;
            _tmpCodigoCliente = _cursor.getInt(_cursorIndexOfCodigoCliente);
            // Constructor order matches the INSERT column order for destinatarios, codigo first
            // and codigoCliente last.
            _item = new DestinatarioEntity(_tmpCodigo,_tmpNombre,_tmpApellido,_tmpCedula,_tmpCelular,_tmpDireccion,_tmpFecha,_tmpCompania,_tmpCiudad,_tmpCodigoCliente);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads all payment methods into a list, empty when the table is empty, with no ordering
   * applied.
   */
  @Override
  public Object getFormasPago(final Continuation<? super List<FormaPagoEntity>> $completion) {
    final String _sql = "SELECT * FROM formas_pago";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<FormaPagoEntity>>() {
      @Override
      @NonNull
      public List<FormaPagoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final List<FormaPagoEntity> _result = new ArrayList<FormaPagoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FormaPagoEntity _item;
            final int _tmpCodigo;
            _tmpCodigo = _cursor.getInt(_cursorIndexOfCodigo);
            final String _tmpNombre;
            if (_cursor.isNull(_cursorIndexOfNombre)) {
              _tmpNombre = null;
            } else {
              _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            }
            _item = new FormaPagoEntity(_tmpCodigo,_tmpNombre);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Unlike the other methods this is blocking, not suspend. It runs the query on the caller's
   * thread and returns the answer directly.
   */
  @Override
  public boolean existGuia(final String idGuia) {
    // EXISTS with SELECT 1 yields a single row holding 1 when a guide with this idGuia is stored
    // and 0 otherwise.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM guias_generadas WHERE idGuia = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idGuia == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idGuia);
    }
    // Fails at once if called inside a suspending Room transaction, because this blocking read
    // would run on the caller's thread and not on that transaction's thread.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the EXISTS value, so 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // This false branch covers a cursor with no row. The EXISTS query itself returns a row in
        // every case.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every guide saved offline with all forty-three columns, and an empty list when none
   * remain.
   */
  @Override
  public Object getGuiasGeneradasOffline(
      final Continuation<? super List<GuiaGeneradaEntity>> $completion) {
    final String _sql = "SELECT * FROM guias_generadas";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<GuiaGeneradaEntity>>() {
      @Override
      @NonNull
      public List<GuiaGeneradaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Forty-three index lookups, one per column. Each is resolved once, outside the row
          // loop, and reused for every row.
          final int _cursorIndexOfIdGuia = CursorUtil.getColumnIndexOrThrow(_cursor, "idGuia");
          final int _cursorIndexOfCodigoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoUsuario");
          final int _cursorIndexOfCodigoCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoCliente");
          final int _cursorIndexOfNombreCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreCliente");
          final int _cursorIndexOfApellidoCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "apellidoCliente");
          final int _cursorIndexOfDireccionCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "direccionCliente");
          final int _cursorIndexOfTelefonoCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "telefonoCliente");
          final int _cursorIndexOfEmailCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "emailCliente");
          final int _cursorIndexOfIdentificacionCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "identificacionCliente");
          final int _cursorIndexOfCompaniaCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "companiaCliente");
          final int _cursorIndexOfNombreDestinatario = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreDestinatario");
          final int _cursorIndexOfApellidoDestinatario = CursorUtil.getColumnIndexOrThrow(_cursor, "apellidoDestinatario");
          final int _cursorIndexOfCompaniaDestinatario = CursorUtil.getColumnIndexOrThrow(_cursor, "companiaDestinatario");
          final int _cursorIndexOfCodigoCiudadDestino = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoCiudadDestino");
          final int _cursorIndexOfTelefonoDestinatario = CursorUtil.getColumnIndexOrThrow(_cursor, "telefonoDestinatario");
          final int _cursorIndexOfIdentificacionDestinatario = CursorUtil.getColumnIndexOrThrow(_cursor, "identificacionDestinatario");
          final int _cursorIndexOfEmailDestinatario = CursorUtil.getColumnIndexOrThrow(_cursor, "emailDestinatario");
          final int _cursorIndexOfCodigoDestinatario = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoDestinatario");
          final int _cursorIndexOfDireccionDestinatario = CursorUtil.getColumnIndexOrThrow(_cursor, "direccionDestinatario");
          final int _cursorIndexOfPeso = CursorUtil.getColumnIndexOrThrow(_cursor, "peso");
          final int _cursorIndexOfPesoVolumetrico = CursorUtil.getColumnIndexOrThrow(_cursor, "pesoVolumetrico");
          final int _cursorIndexOfPesoAncho = CursorUtil.getColumnIndexOrThrow(_cursor, "pesoAncho");
          final int _cursorIndexOfPesoLargo = CursorUtil.getColumnIndexOrThrow(_cursor, "pesoLargo");
          final int _cursorIndexOfPesoAlto = CursorUtil.getColumnIndexOrThrow(_cursor, "pesoAlto");
          final int _cursorIndexOfValorDeclarado = CursorUtil.getColumnIndexOrThrow(_cursor, "valorDeclarado");
          final int _cursorIndexOfCantidadPiezas = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidadPiezas");
          final int _cursorIndexOfValorTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "valorTotal");
          final int _cursorIndexOfValorFlete = CursorUtil.getColumnIndexOrThrow(_cursor, "valorFlete");
          final int _cursorIndexOfBono = CursorUtil.getColumnIndexOrThrow(_cursor, "bono");
          final int _cursorIndexOfDescuentoPorcentual = CursorUtil.getColumnIndexOrThrow(_cursor, "descuentoPorcentual");
          final int _cursorIndexOfCodigoTipoEnvio = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoTipoEnvio");
          final int _cursorIndexOfCodigoProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoProducto");
          final int _cursorIndexOfCodigoFormaPago = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoFormaPago");
          final int _cursorIndexOfNombreFormaPago = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreFormaPago");
          final int _cursorIndexOfContenido = CursorUtil.getColumnIndexOrThrow(_cursor, "contenido");
          final int _cursorIndexOfObservaciones = CursorUtil.getColumnIndexOrThrow(_cursor, "observaciones");
          final int _cursorIndexOfFacturaElectronica = CursorUtil.getColumnIndexOrThrow(_cursor, "facturaElectronica");
          final int _cursorIndexOfRecogida = CursorUtil.getColumnIndexOrThrow(_cursor, "recogida");
          final int _cursorIndexOfCiudadDestino = CursorUtil.getColumnIndexOrThrow(_cursor, "ciudadDestino");
          final int _cursorIndexOfCiudadOrigen = CursorUtil.getColumnIndexOrThrow(_cursor, "ciudadOrigen");
          final int _cursorIndexOfFechaGenerada = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaGenerada");
          final int _cursorIndexOfNombreProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreProducto");
          final int _cursorIndexOfImagenesGuiaURLs = CursorUtil.getColumnIndexOrThrow(_cursor, "imagenesGuiaURLs");
          final List<GuiaGeneradaEntity> _result = new ArrayList<GuiaGeneradaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GuiaGeneradaEntity _item;
            final String _tmpIdGuia;
            if (_cursor.isNull(_cursorIndexOfIdGuia)) {
              _tmpIdGuia = null;
            } else {
              _tmpIdGuia = _cursor.getString(_cursorIndexOfIdGuia);
            }
            final int _tmpCodigoUsuario;
            _tmpCodigoUsuario = _cursor.getInt(_cursorIndexOfCodigoUsuario);
            final int _tmpCodigoCliente;
            _tmpCodigoCliente = _cursor.getInt(_cursorIndexOfCodigoCliente);
            final String _tmpNombreCliente;
            if (_cursor.isNull(_cursorIndexOfNombreCliente)) {
              _tmpNombreCliente = null;
            } else {
              _tmpNombreCliente = _cursor.getString(_cursorIndexOfNombreCliente);
            }
            final String _tmpApellidoCliente;
            if (_cursor.isNull(_cursorIndexOfApellidoCliente)) {
              _tmpApellidoCliente = null;
            } else {
              _tmpApellidoCliente = _cursor.getString(_cursorIndexOfApellidoCliente);
            }
            final String _tmpDireccionCliente;
            if (_cursor.isNull(_cursorIndexOfDireccionCliente)) {
              _tmpDireccionCliente = null;
            } else {
              _tmpDireccionCliente = _cursor.getString(_cursorIndexOfDireccionCliente);
            }
            final String _tmpTelefonoCliente;
            if (_cursor.isNull(_cursorIndexOfTelefonoCliente)) {
              _tmpTelefonoCliente = null;
            } else {
              _tmpTelefonoCliente = _cursor.getString(_cursorIndexOfTelefonoCliente);
            }
            final String _tmpEmailCliente;
            if (_cursor.isNull(_cursorIndexOfEmailCliente)) {
              _tmpEmailCliente = null;
            } else {
              _tmpEmailCliente = _cursor.getString(_cursorIndexOfEmailCliente);
            }
            final String _tmpIdentificacionCliente;
            if (_cursor.isNull(_cursorIndexOfIdentificacionCliente)) {
              _tmpIdentificacionCliente = null;
            } else {
              _tmpIdentificacionCliente = _cursor.getString(_cursorIndexOfIdentificacionCliente);
            }
            final String _tmpCompaniaCliente;
            if (_cursor.isNull(_cursorIndexOfCompaniaCliente)) {
              _tmpCompaniaCliente = null;
            } else {
              _tmpCompaniaCliente = _cursor.getString(_cursorIndexOfCompaniaCliente);
            }
            final String _tmpNombreDestinatario;
            if (_cursor.isNull(_cursorIndexOfNombreDestinatario)) {
              _tmpNombreDestinatario = null;
            } else {
              _tmpNombreDestinatario = _cursor.getString(_cursorIndexOfNombreDestinatario);
            }
            final String _tmpApellidoDestinatario;
            if (_cursor.isNull(_cursorIndexOfApellidoDestinatario)) {
              _tmpApellidoDestinatario = null;
            } else {
              _tmpApellidoDestinatario = _cursor.getString(_cursorIndexOfApellidoDestinatario);
            }
            final String _tmpCompaniaDestinatario;
            if (_cursor.isNull(_cursorIndexOfCompaniaDestinatario)) {
              _tmpCompaniaDestinatario = null;
            } else {
              _tmpCompaniaDestinatario = _cursor.getString(_cursorIndexOfCompaniaDestinatario);
            }
            final String _tmpCodigoCiudadDestino;
            if (_cursor.isNull(_cursorIndexOfCodigoCiudadDestino)) {
              _tmpCodigoCiudadDestino = null;
            } else {
              _tmpCodigoCiudadDestino = _cursor.getString(_cursorIndexOfCodigoCiudadDestino);
            }
            final String _tmpTelefonoDestinatario;
            if (_cursor.isNull(_cursorIndexOfTelefonoDestinatario)) {
              _tmpTelefonoDestinatario = null;
            } else {
              _tmpTelefonoDestinatario = _cursor.getString(_cursorIndexOfTelefonoDestinatario);
            }
            final String _tmpIdentificacionDestinatario;
            if (_cursor.isNull(_cursorIndexOfIdentificacionDestinatario)) {
              _tmpIdentificacionDestinatario = null;
            } else {
              _tmpIdentificacionDestinatario = _cursor.getString(_cursorIndexOfIdentificacionDestinatario);
            }
            final String _tmpEmailDestinatario;
            if (_cursor.isNull(_cursorIndexOfEmailDestinatario)) {
              _tmpEmailDestinatario = null;
            } else {
              _tmpEmailDestinatario = _cursor.getString(_cursorIndexOfEmailDestinatario);
            }
            final int _tmpCodigoDestinatario;
            _tmpCodigoDestinatario = _cursor.getInt(_cursorIndexOfCodigoDestinatario);
            final String _tmpDireccionDestinatario;
            if (_cursor.isNull(_cursorIndexOfDireccionDestinatario)) {
              _tmpDireccionDestinatario = null;
            } else {
              _tmpDireccionDestinatario = _cursor.getString(_cursorIndexOfDireccionDestinatario);
            }
            final String _tmpPeso;
            if (_cursor.isNull(_cursorIndexOfPeso)) {
              _tmpPeso = null;
            } else {
              _tmpPeso = _cursor.getString(_cursorIndexOfPeso);
            }
            final String _tmpPesoVolumetrico;
            if (_cursor.isNull(_cursorIndexOfPesoVolumetrico)) {
              _tmpPesoVolumetrico = null;
            } else {
              _tmpPesoVolumetrico = _cursor.getString(_cursorIndexOfPesoVolumetrico);
            }
            final String _tmpPesoAncho;
            if (_cursor.isNull(_cursorIndexOfPesoAncho)) {
              _tmpPesoAncho = null;
            } else {
              _tmpPesoAncho = _cursor.getString(_cursorIndexOfPesoAncho);
            }
            final String _tmpPesoLargo;
            if (_cursor.isNull(_cursorIndexOfPesoLargo)) {
              _tmpPesoLargo = null;
            } else {
              _tmpPesoLargo = _cursor.getString(_cursorIndexOfPesoLargo);
            }
            final String _tmpPesoAlto;
            if (_cursor.isNull(_cursorIndexOfPesoAlto)) {
              _tmpPesoAlto = null;
            } else {
              _tmpPesoAlto = _cursor.getString(_cursorIndexOfPesoAlto);
            }
            final String _tmpValorDeclarado;
            if (_cursor.isNull(_cursorIndexOfValorDeclarado)) {
              _tmpValorDeclarado = null;
            } else {
              _tmpValorDeclarado = _cursor.getString(_cursorIndexOfValorDeclarado);
            }
            final int _tmpCantidadPiezas;
            _tmpCantidadPiezas = _cursor.getInt(_cursorIndexOfCantidadPiezas);
            final String _tmpValorTotal;
            if (_cursor.isNull(_cursorIndexOfValorTotal)) {
              _tmpValorTotal = null;
            } else {
              _tmpValorTotal = _cursor.getString(_cursorIndexOfValorTotal);
            }
            final String _tmpValorFlete;
            if (_cursor.isNull(_cursorIndexOfValorFlete)) {
              _tmpValorFlete = null;
            } else {
              _tmpValorFlete = _cursor.getString(_cursorIndexOfValorFlete);
            }
            final String _tmpBono;
            if (_cursor.isNull(_cursorIndexOfBono)) {
              _tmpBono = null;
            } else {
              _tmpBono = _cursor.getString(_cursorIndexOfBono);
            }
            final String _tmpDescuentoPorcentual;
            if (_cursor.isNull(_cursorIndexOfDescuentoPorcentual)) {
              _tmpDescuentoPorcentual = null;
            } else {
              _tmpDescuentoPorcentual = _cursor.getString(_cursorIndexOfDescuentoPorcentual);
            }
            final int _tmpCodigoTipoEnvio;
            _tmpCodigoTipoEnvio = _cursor.getInt(_cursorIndexOfCodigoTipoEnvio);
            final int _tmpCodigoProducto;
            _tmpCodigoProducto = _cursor.getInt(_cursorIndexOfCodigoProducto);
            final int _tmpCodigoFormaPago;
            _tmpCodigoFormaPago = _cursor.getInt(_cursorIndexOfCodigoFormaPago);
            final String _tmpNombreFormaPago;
            if (_cursor.isNull(_cursorIndexOfNombreFormaPago)) {
              _tmpNombreFormaPago = null;
            } else {
              _tmpNombreFormaPago = _cursor.getString(_cursorIndexOfNombreFormaPago);
            }
            final String _tmpContenido;
            if (_cursor.isNull(_cursorIndexOfContenido)) {
              _tmpContenido = null;
            } else {
              _tmpContenido = _cursor.getString(_cursorIndexOfContenido);
            }
            final String _tmpObservaciones;
            if (_cursor.isNull(_cursorIndexOfObservaciones)) {
              _tmpObservaciones = null;
            } else {
              _tmpObservaciones = _cursor.getString(_cursorIndexOfObservaciones);
            }
            // The stored 0/1 flag becomes a boolean: 0 reads as false, and any non-zero value, not
            // only 1, reads as true.
            final boolean _tmpFacturaElectronica;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFacturaElectronica);
            _tmpFacturaElectronica = _tmp != 0;
            final int _tmpRecogida;
            _tmpRecogida = _cursor.getInt(_cursorIndexOfRecogida);
            final String _tmpCiudadDestino;
            if (_cursor.isNull(_cursorIndexOfCiudadDestino)) {
              _tmpCiudadDestino = null;
            } else {
              _tmpCiudadDestino = _cursor.getString(_cursorIndexOfCiudadDestino);
            }
            final String _tmpCiudadOrigen;
            if (_cursor.isNull(_cursorIndexOfCiudadOrigen)) {
              _tmpCiudadOrigen = null;
            } else {
              _tmpCiudadOrigen = _cursor.getString(_cursorIndexOfCiudadOrigen);
            }
            final String _tmpFechaGenerada;
            if (_cursor.isNull(_cursorIndexOfFechaGenerada)) {
              _tmpFechaGenerada = null;
            } else {
              _tmpFechaGenerada = _cursor.getString(_cursorIndexOfFechaGenerada);
            }
            final String _tmpNombreProducto;
            if (_cursor.isNull(_cursorIndexOfNombreProducto)) {
              _tmpNombreProducto = null;
            } else {
              _tmpNombreProducto = _cursor.getString(_cursorIndexOfNombreProducto);
            }
            final String _tmpImagenesGuiaURLs;
            if (_cursor.isNull(_cursorIndexOfImagenesGuiaURLs)) {
              _tmpImagenesGuiaURLs = null;
            } else {
              _tmpImagenesGuiaURLs = _cursor.getString(_cursorIndexOfImagenesGuiaURLs);
            }
            // The forty-three arguments follow the GuiaGeneradaEntity constructor, which mirrors
            // the INSERT column order, so adding a column means changing both lists in step.
            _item = new GuiaGeneradaEntity(_tmpIdGuia,_tmpCodigoUsuario,_tmpCodigoCliente,_tmpNombreCliente,_tmpApellidoCliente,_tmpDireccionCliente,_tmpTelefonoCliente,_tmpEmailCliente,_tmpIdentificacionCliente,_tmpCompaniaCliente,_tmpNombreDestinatario,_tmpApellidoDestinatario,_tmpCompaniaDestinatario,_tmpCodigoCiudadDestino,_tmpTelefonoDestinatario,_tmpIdentificacionDestinatario,_tmpEmailDestinatario,_tmpCodigoDestinatario,_tmpDireccionDestinatario,_tmpPeso,_tmpPesoVolumetrico,_tmpPesoAncho,_tmpPesoLargo,_tmpPesoAlto,_tmpValorDeclarado,_tmpCantidadPiezas,_tmpValorTotal,_tmpValorFlete,_tmpBono,_tmpDescuentoPorcentual,_tmpCodigoTipoEnvio,_tmpCodigoProducto,_tmpCodigoFormaPago,_tmpNombreFormaPago,_tmpContenido,_tmpObservaciones,_tmpFacturaElectronica,_tmpRecogida,_tmpCiudadDestino,_tmpCiudadOrigen,_tmpFechaGenerada,_tmpNombreProducto,_tmpImagenesGuiaURLs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Counts offline guides and resolves to that number, for example 0 on an empty table and 3 after
   * three inserts.
   */
  @Override
  public Object getGuiasCantidad(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM guias_generadas";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // COUNT(*) always returns one non-null row, so the null branches here only cover a
            // cursor that yields no value.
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
    }, $completion);
  }

  /**
   * Counts rows in clientes, the table insertClients fills, so the value drops to 0 after
   * deleteClients.
   */
  @Override
  public Object getRemitentesCantidad(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM clientes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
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
    }, $completion);
  }

  /**
   * Counts every row in destinatarios, whatever its city or client, unlike getDestinatarios, which
   * filters by both.
   */
  @Override
  public Object getDestinatariosCantidad(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM destinatarios";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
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
    }, $completion);
  }

  /**
   * Reads every history row. The three int columns after guiaId are read with getInt, and the rest
   * go through isNull into Strings.
   */
  @Override
  public Object getGuiasHistorico(
      final Continuation<? super List<GuiaHistoricoEntity>> $completion) {
    final String _sql = "SELECT * FROM guias_historico";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<GuiaHistoricoEntity>>() {
      @Override
      @NonNull
      public List<GuiaHistoricoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfGuiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "guiaId");
          final int _cursorIndexOfCodigoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoUsuario");
          final int _cursorIndexOfCodigoCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoCliente");
          // The name passed here must equal the stored column name exactly, or
          // getColumnIndexOrThrow throws before any row is read.
          final int _cursorIndexOfCatidadPiezas = CursorUtil.getColumnIndexOrThrow(_cursor, "catidadPiezas");
          final int _cursorIndexOfCiudadDestino = CursorUtil.getColumnIndexOrThrow(_cursor, "ciudadDestino");
          final int _cursorIndexOfCiudadOrigen = CursorUtil.getColumnIndexOrThrow(_cursor, "ciudadOrigen");
          final int _cursorIndexOfNombreCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreCliente");
          final int _cursorIndexOfNombreDestinatario = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreDestinatario");
          final int _cursorIndexOfNombreFormaPago = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreFormaPago");
          final int _cursorIndexOfDireccionOrigen = CursorUtil.getColumnIndexOrThrow(_cursor, "direccionOrigen");
          final int _cursorIndexOfDireccionDestino = CursorUtil.getColumnIndexOrThrow(_cursor, "direccionDestino");
          final int _cursorIndexOfValorEnvio = CursorUtil.getColumnIndexOrThrow(_cursor, "valorEnvio");
          final int _cursorIndexOfValorGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "valorGeneral");
          final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          final int _cursorIndexOfCelularCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "celularCliente");
          final int _cursorIndexOfCelularDestinatario = CursorUtil.getColumnIndexOrThrow(_cursor, "celularDestinatario");
          final int _cursorIndexOfNombreProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreProducto");
          final int _cursorIndexOfContenido = CursorUtil.getColumnIndexOrThrow(_cursor, "contenido");
          final int _cursorIndexOfPesoPaquete = CursorUtil.getColumnIndexOrThrow(_cursor, "pesoPaquete");
          final int _cursorIndexOfValorDeclarado = CursorUtil.getColumnIndexOrThrow(_cursor, "valorDeclarado");
          final int _cursorIndexOfImagenEmbarque = CursorUtil.getColumnIndexOrThrow(_cursor, "imagenEmbarque");
          final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
          final int _cursorIndexOfValorFlete = CursorUtil.getColumnIndexOrThrow(_cursor, "valorFlete");
          final List<GuiaHistoricoEntity> _result = new ArrayList<GuiaHistoricoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GuiaHistoricoEntity _item;
            final String _tmpGuiaId;
            if (_cursor.isNull(_cursorIndexOfGuiaId)) {
              _tmpGuiaId = null;
            } else {
              _tmpGuiaId = _cursor.getString(_cursorIndexOfGuiaId);
            }
            final int _tmpCodigoUsuario;
            _tmpCodigoUsuario = _cursor.getInt(_cursorIndexOfCodigoUsuario);
            final int _tmpCodigoCliente;
            _tmpCodigoCliente = _cursor.getInt(_cursorIndexOfCodigoCliente);
            final int _tmpCatidadPiezas;
            _tmpCatidadPiezas = _cursor.getInt(_cursorIndexOfCatidadPiezas);
            final String _tmpCiudadDestino;
            if (_cursor.isNull(_cursorIndexOfCiudadDestino)) {
              _tmpCiudadDestino = null;
            } else {
              _tmpCiudadDestino = _cursor.getString(_cursorIndexOfCiudadDestino);
            }
            final String _tmpCiudadOrigen;
            if (_cursor.isNull(_cursorIndexOfCiudadOrigen)) {
              _tmpCiudadOrigen = null;
            } else {
              _tmpCiudadOrigen = _cursor.getString(_cursorIndexOfCiudadOrigen);
            }
            final String _tmpNombreCliente;
            if (_cursor.isNull(_cursorIndexOfNombreCliente)) {
              _tmpNombreCliente = null;
            } else {
              _tmpNombreCliente = _cursor.getString(_cursorIndexOfNombreCliente);
            }
            final String _tmpNombreDestinatario;
            if (_cursor.isNull(_cursorIndexOfNombreDestinatario)) {
              _tmpNombreDestinatario = null;
            } else {
              _tmpNombreDestinatario = _cursor.getString(_cursorIndexOfNombreDestinatario);
            }
            final String _tmpNombreFormaPago;
            if (_cursor.isNull(_cursorIndexOfNombreFormaPago)) {
              _tmpNombreFormaPago = null;
            } else {
              _tmpNombreFormaPago = _cursor.getString(_cursorIndexOfNombreFormaPago);
            }
            final String _tmpDireccionOrigen;
            if (_cursor.isNull(_cursorIndexOfDireccionOrigen)) {
              _tmpDireccionOrigen = null;
            } else {
              _tmpDireccionOrigen = _cursor.getString(_cursorIndexOfDireccionOrigen);
            }
            final String _tmpDireccionDestino;
            if (_cursor.isNull(_cursorIndexOfDireccionDestino)) {
              _tmpDireccionDestino = null;
            } else {
              _tmpDireccionDestino = _cursor.getString(_cursorIndexOfDireccionDestino);
            }
            final String _tmpValorEnvio;
            if (_cursor.isNull(_cursorIndexOfValorEnvio)) {
              _tmpValorEnvio = null;
            } else {
              _tmpValorEnvio = _cursor.getString(_cursorIndexOfValorEnvio);
            }
            final String _tmpValorGeneral;
            if (_cursor.isNull(_cursorIndexOfValorGeneral)) {
              _tmpValorGeneral = null;
            } else {
              _tmpValorGeneral = _cursor.getString(_cursorIndexOfValorGeneral);
            }
            final String _tmpFecha;
            if (_cursor.isNull(_cursorIndexOfFecha)) {
              _tmpFecha = null;
            } else {
              _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
            }
            final String _tmpCelularCliente;
            if (_cursor.isNull(_cursorIndexOfCelularCliente)) {
              _tmpCelularCliente = null;
            } else {
              _tmpCelularCliente = _cursor.getString(_cursorIndexOfCelularCliente);
            }
            final String _tmpCelularDestinatario;
            if (_cursor.isNull(_cursorIndexOfCelularDestinatario)) {
              _tmpCelularDestinatario = null;
            } else {
              _tmpCelularDestinatario = _cursor.getString(_cursorIndexOfCelularDestinatario);
            }
            final String _tmpNombreProducto;
            if (_cursor.isNull(_cursorIndexOfNombreProducto)) {
              _tmpNombreProducto = null;
            } else {
              _tmpNombreProducto = _cursor.getString(_cursorIndexOfNombreProducto);
            }
            final String _tmpContenido;
            if (_cursor.isNull(_cursorIndexOfContenido)) {
              _tmpContenido = null;
            } else {
              _tmpContenido = _cursor.getString(_cursorIndexOfContenido);
            }
            final String _tmpPesoPaquete;
            if (_cursor.isNull(_cursorIndexOfPesoPaquete)) {
              _tmpPesoPaquete = null;
            } else {
              _tmpPesoPaquete = _cursor.getString(_cursorIndexOfPesoPaquete);
            }
            final String _tmpValorDeclarado;
            if (_cursor.isNull(_cursorIndexOfValorDeclarado)) {
              _tmpValorDeclarado = null;
            } else {
              _tmpValorDeclarado = _cursor.getString(_cursorIndexOfValorDeclarado);
            }
            final String _tmpImagenEmbarque;
            if (_cursor.isNull(_cursorIndexOfImagenEmbarque)) {
              _tmpImagenEmbarque = null;
            } else {
              _tmpImagenEmbarque = _cursor.getString(_cursorIndexOfImagenEmbarque);
            }
            final String _tmpQr;
            if (_cursor.isNull(_cursorIndexOfQr)) {
              _tmpQr = null;
            } else {
              _tmpQr = _cursor.getString(_cursorIndexOfQr);
            }
            final String _tmpValorFlete;
            if (_cursor.isNull(_cursorIndexOfValorFlete)) {
              _tmpValorFlete = null;
            } else {
              _tmpValorFlete = _cursor.getString(_cursorIndexOfValorFlete);
            }
            // The twenty-three values go to the constructor in INSERT column order, so positions 2
            // to 4 carry the ints.
            _item = new GuiaHistoricoEntity(_tmpGuiaId,_tmpCodigoUsuario,_tmpCodigoCliente,_tmpCatidadPiezas,_tmpCiudadDestino,_tmpCiudadOrigen,_tmpNombreCliente,_tmpNombreDestinatario,_tmpNombreFormaPago,_tmpDireccionOrigen,_tmpDireccionDestino,_tmpValorEnvio,_tmpValorGeneral,_tmpFecha,_tmpCelularCliente,_tmpCelularDestinatario,_tmpNombreProducto,_tmpContenido,_tmpPesoPaquete,_tmpValorDeclarado,_tmpImagenEmbarque,_tmpQr,_tmpValorFlete);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list: every column here is a String, an int, a long, a float or a boolean
   * stored as 0/1, so no type converter is needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
