/*
 * Backs the app's AppRoomDatabase with a concrete Room implementation that builds the SQLite file,
 * checks its shape and hands out data-access objects. createOpenHelper wraps a RoomOpenHelper
 * delegate whose createAllTables, dropAllTables and onValidateSchema each describe the same
 * seventeen tables, so a column changed in one of them has to be changed in the other two and
 * reached by a migration. RoomOpenHelper sets the order: create or migrate, validate, then onOpen,
 * which stores the connection and starts invalidation tracking. The six DAO accessors each build
 * one implementation lazily and pass it this database, so all DAOs share one connection, one
 * transaction state and one tracker.
 */
package com.tallatro.estusolucionTranscarga.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.tallatro.estusolucionTranscarga.modelo_db.dao.GestionEstadosGuiaDao;
import com.tallatro.estusolucionTranscarga.modelo_db.dao.GestionEstadosGuiaDao_Impl;
import com.tallatro.estusolucionTranscarga.modelo_db.dao.GestionGuiasDao;
import com.tallatro.estusolucionTranscarga.modelo_db.dao.GestionGuiasDao_Impl;
import com.tallatro.estusolucionTranscarga.modelo_db.dao.GuiaEscaneadaDao;
import com.tallatro.estusolucionTranscarga.modelo_db.dao.GuiaEscaneadaDao_Impl;
import com.tallatro.estusolucionTranscarga.modelo_db.dao.MenusDao;
import com.tallatro.estusolucionTranscarga.modelo_db.dao.MenusDao_Impl;
import com.tallatro.estusolucionTranscarga.modelo_db.dao.MonitoreoReservaDao;
import com.tallatro.estusolucionTranscarga.modelo_db.dao.MonitoreoReservaDao_Impl;
import com.tallatro.estusolucionTranscarga.modelo_db.dao.RotuloGuiaDao;
import com.tallatro.estusolucionTranscarga.modelo_db.dao.RotuloGuiaDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass that supplies what AppRoomDatabase leaves abstract: the open helper with the
 * schema, the invalidation tracker, the converter and migration lists, and one instance of each
 * DAO. The warning suppression covers the casts and Room calls made throughout the body.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  // Cached DAO, null until rotuloGuiaDao first runs. It is volatile so that the accessor's check
  // outside the lock sees a fully built object that another thread wrote inside the synchronized
  // block.
  private volatile RotuloGuiaDao _rotuloGuiaDao;

  // Filled once by guiaEscaneadaDao under the same double-checked locking. After that, every
  // caller gets this one instance.
  private volatile GuiaEscaneadaDao _guiaEscaneadaDao;

  // Holds the MonitoreoReservaDao built on the first call to monitoreoReservaDao. It is never
  // reset, so it lives as long as this database object.
  private volatile MonitoreoReservaDao _monitoreoReservaDao;

  // Backing field for menuPrincipalDao. The accessor's name differs from the field and type names,
  // so trace uses by the MenusDao type.
  private volatile MenusDao _menusDao;

  // Lazily created GestionGuiasDao, shared by every caller of gestionGuiasDao once it is set.
  private volatile GestionGuiasDao _gestionGuiasDao;

  // Lazily created GestionEstadosGuiaDao returned by gestionEstadosGuiasDao. Like the other five
  // DAO fields, it is written only inside synchronized(this).
  private volatile GestionEstadosGuiaDao _gestionEstadosGuiaDao;

  // Builds the SupportSQLiteOpenHelper that RoomDatabase uses for its connections. The callback
  // given to it is a RoomOpenHelper. When a file is first created, it calls createAllTables and
  // then onCreate. On a version change it runs onPreMigrate, the migrations, onValidateSchema and
  // onPostMigrate, in that order. On each open it checks the identity hash stored in the file
  // before calling onOpen.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Schema version 6. RoomOpenHelper compares it with the version stored in the file, then runs
    // the migrations from getAutoMigrations, or any supplied through the configuration, to close
    // the gap. Raising this number without adding a path from 6 leaves existing installs with no
    // route forward, unless destructive fallback is enabled.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Called for a new file, and again after dropAllTables when Room falls back to destructive
      // migration. Every statement uses IF NOT EXISTS, so SQLite leaves an existing table of the
      // same name untouched rather than altering it to match the statement.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // rotulo_guia keys on the pair (pedido1, appSection), so one pedido1 may appear once per
        // appSection. For example, rows ('P1','A') and ('P1','B') coexist, while a second
        // ('P1','A') collides on the key. All columns are NOT NULL, and onValidateSchema expects
        // the same flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `rotulo_guia` (`pedido1` TEXT NOT NULL, `cantidad` INTEGER NOT NULL, `destino` TEXT NOT NULL, `piezas` TEXT NOT NULL, `appSection` TEXT NOT NULL, PRIMARY KEY(`pedido1`, `appSection`))");
        // guia_escaneada uses the same two-part key shape as rotulo_guia, so one scanned guia can
        // be stored separately for each appSection. Its dateTime is an INTEGER column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `guia_escaneada` (`guia` TEXT NOT NULL, `appSection` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, PRIMARY KEY(`guia`, `appSection`))");
        // reserva_estimate holds one row per reservaId with distance and duration as INTEGER.
        // monitoreo_reserva stores its distance as REAL, so the two distance columns differ in
        // type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reserva_estimate` (`reservaId` TEXT NOT NULL, `distance` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`reservaId`))");
        // monitoreo_reserva stores the start and end coordinates, distance and average speed as
        // REAL (SQLite floating point) and the two times as INTEGER. There is one row per
        // idReserva, so a plain INSERT for an idReserva already present fails on the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `monitoreo_reserva` (`idReserva` TEXT NOT NULL, `initialLatitude` REAL NOT NULL, `initialLongitude` REAL NOT NULL, `finalLatitude` REAL NOT NULL, `finalLongitude` REAL NOT NULL, `distance` REAL NOT NULL, `initialTime` INTEGER NOT NULL, `finalTime` INTEGER NOT NULL, `speedAvg` REAL NOT NULL, PRIMARY KEY(`idReserva`))");
        // menu_items has an AUTOINCREMENT integer key, so SQLite assigns id on insert and does not
        // hand out a value lower than one already used. itemId is an ordinary column with no
        // uniqueness constraint, so duplicates of it are allowed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` INTEGER NOT NULL, `icon` INTEGER NOT NULL, `name` TEXT NOT NULL, `section` TEXT NOT NULL)");
        // ciudades is keyed by the text codigoCiudad. clientes, create_clients and tipos_envio
        // also carry a codigoCiudad column, but no foreign key links them, so SQLite does not
        // check that those codes exist in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ciudades` (`codigoCiudad` TEXT NOT NULL, `nombreCiudad` TEXT NOT NULL, `oficina` TEXT NOT NULL, PRIMARY KEY(`codigoCiudad`))");
        // tipos_producto keys on an INTEGER idProducto, while tipos_envio stores codigoProducto as
        // TEXT. A join between the two therefore compares a TEXT value with an INTEGER one under
        // SQLite's affinity rules.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tipos_producto` (`idProducto` INTEGER NOT NULL, `nombre` TEXT NOT NULL, PRIMARY KEY(`idProducto`))");
        // tipos_envio has a four-column key, so the same codigo can repeat as long as the city,
        // office or product differs. For example, codigo 1 may appear for ('C1','O1','P1') and for
        // ('C2','O1','P1'). cantidadMaximaPiezas is the only INTEGER column besides codigo.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tipos_envio` (`codigo` INTEGER NOT NULL, `nombre` TEXT NOT NULL, `cantidadMaximaPiezas` INTEGER NOT NULL, `codigoCiudad` TEXT NOT NULL, `codigoOficina` TEXT NOT NULL, `codigoProducto` TEXT NOT NULL, PRIMARY KEY(`codigo`, `codigoCiudad`, `codigoOficina`, `codigoProducto`))");
        // guias_generadas is the widest table: 43 columns, all NOT NULL, with idGuia as the only
        // key. Amounts and measures such as peso, valorTotal and descuentoPorcentual are TEXT. An
        // SQL ORDER BY on them compares strings, so '100' sorts before '9' unless the query casts
        // them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `guias_generadas` (`idGuia` TEXT NOT NULL, `codigoUsuario` INTEGER NOT NULL, `codigoCliente` INTEGER NOT NULL, `nombreCliente` TEXT NOT NULL, `apellidoCliente` TEXT NOT NULL, `direccionCliente` TEXT NOT NULL, `telefonoCliente` TEXT NOT NULL, `emailCliente` TEXT NOT NULL, `identificacionCliente` TEXT NOT NULL, `companiaCliente` TEXT NOT NULL, `nombreDestinatario` TEXT NOT NULL, `apellidoDestinatario` TEXT NOT NULL, `companiaDestinatario` TEXT NOT NULL, `codigoCiudadDestino` TEXT NOT NULL, `telefonoDestinatario` TEXT NOT NULL, `identificacionDestinatario` TEXT NOT NULL, `emailDestinatario` TEXT NOT NULL, `codigoDestinatario` INTEGER NOT NULL, `direccionDestinatario` TEXT NOT NULL, `peso` TEXT NOT NULL, `pesoVolumetrico` TEXT NOT NULL, `pesoAncho` TEXT NOT NULL, `pesoLargo` TEXT NOT NULL, `pesoAlto` TEXT NOT NULL, `valorDeclarado` TEXT NOT NULL, `cantidadPiezas` INTEGER NOT NULL, `valorTotal` TEXT NOT NULL, `valorFlete` TEXT NOT NULL, `bono` TEXT NOT NULL, `descuentoPorcentual` TEXT NOT NULL, `codigoTipoEnvio` INTEGER NOT NULL, `codigoProducto` INTEGER NOT NULL, `codigoFormaPago` INTEGER NOT NULL, `nombreFormaPago` TEXT NOT NULL, `contenido` TEXT NOT NULL, `observaciones` TEXT NOT NULL, `facturaElectronica` INTEGER NOT NULL, `recogida` INTEGER NOT NULL, `ciudadDestino` TEXT NOT NULL, `ciudadOrigen` TEXT NOT NULL, `fechaGenerada` TEXT NOT NULL, `nombreProducto` TEXT NOT NULL, `imagenesGuiaURLs` TEXT NOT NULL, PRIMARY KEY(`idGuia`))");
        // clientes keys on the INTEGER codigo. Apart from corp, which is also INTEGER, every other
        // column is TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `clientes` (`codigo` INTEGER NOT NULL, `nombre` TEXT NOT NULL, `apellido` TEXT NOT NULL, `cedula` TEXT NOT NULL, `fecha` TEXT NOT NULL, `direccion` TEXT NOT NULL, `telefono` TEXT NOT NULL, `celular` TEXT NOT NULL, `codigoCiudad` TEXT NOT NULL, `corp` INTEGER NOT NULL, `compania` TEXT NOT NULL, PRIMARY KEY(`codigo`))");
        // destinatarios is the only table with a DEFAULT clause: codigoCliente becomes 0 when an
        // insert leaves it out. The matching Column in onValidateSchema carries the default "0",
        // and the two must agree or validation after a migration fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `destinatarios` (`codigo` INTEGER NOT NULL, `nombre` TEXT NOT NULL, `apellido` TEXT NOT NULL, `cedula` TEXT NOT NULL, `celular` TEXT NOT NULL, `direccion` TEXT NOT NULL, `fecha` TEXT NOT NULL, `compania` TEXT NOT NULL, `ciudad` TEXT NOT NULL, `codigoCliente` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`codigo`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `formas_pago` (`codigo` INTEGER NOT NULL, `nombre` TEXT NOT NULL, PRIMARY KEY(`codigo`))");
        // create_clients has its own AUTOINCREMENT idClient. Its codigoCliente is a NOT NULL
        // INTEGER with no default, so every insert must supply it, unlike
        // destinatarios.codigoCliente. latitud and longitud are REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `create_clients` (`idClient` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nombre` TEXT NOT NULL, `apellido` TEXT NOT NULL, `tipoIdentificacion` INTEGER NOT NULL, `cedula` TEXT NOT NULL, `direccion` TEXT NOT NULL, `celular` TEXT NOT NULL, `correo` TEXT NOT NULL, `codigoCiudad` TEXT NOT NULL, `compania` TEXT NOT NULL, `corp` INTEGER NOT NULL, `codigoCliente` INTEGER NOT NULL, `detalle` TEXT NOT NULL, `latitud` REAL NOT NULL, `longitud` REAL NOT NULL)");
        // estados_guias holds one row per guiaId, with an INTEGER codigoEstado beside the text
        // nombreEstado. valor, peso and valorDeclarado are TEXT, like the money and weight columns
        // of guias_generadas.
        db.execSQL("CREATE TABLE IF NOT EXISTS `estados_guias` (`guiaId` TEXT NOT NULL, `remitente` TEXT NOT NULL, `telefonoDestinatario` TEXT NOT NULL, `direccionDestinatario` TEXT NOT NULL, `telefonoCliente` TEXT NOT NULL, `direccionCliente` TEXT NOT NULL, `nombreProducto` TEXT NOT NULL, `descripcionProducto` TEXT NOT NULL, `destinatario` TEXT NOT NULL, `valor` TEXT NOT NULL, `peso` TEXT NOT NULL, `nombreFormaPago` TEXT NOT NULL, `nombreEstado` TEXT NOT NULL, `codigoEstado` INTEGER NOT NULL, `prueba` TEXT NOT NULL, `valorDeclarado` TEXT NOT NULL, `observacion` TEXT NOT NULL, PRIMARY KEY(`guiaId`))");
        // estados maps a TEXT estadoId to an estado name. codigoEstado in estados_guias and estado
        // in actualizaciones_estados_guias are INTEGER, so matching them against estadoId compares
        // values across types.
        db.execSQL("CREATE TABLE IF NOT EXISTS `estados` (`estadoId` TEXT NOT NULL, `estado` TEXT NOT NULL, PRIMARY KEY(`estadoId`))");
        // actualizaciones_estados_guias uses an AUTOINCREMENT id as its only key, so it can hold
        // several rows for one nroGuia. For example, two updates for the same guia get ids 1 and
        // 2. latitud and longitud are TEXT here but REAL in create_clients, and fechaRegistro is
        // INTEGER while fechaEstado is TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `actualizaciones_estados_guias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nroGuia` TEXT NOT NULL, `fechaEstado` TEXT NOT NULL, `estado` INTEGER NOT NULL, `latitud` TEXT NOT NULL, `longitud` TEXT NOT NULL, `firmaURL` TEXT NOT NULL, `imagenGuiaURL` TEXT NOT NULL, `usuarioRecibe` TEXT NOT NULL, `observacion` TEXT NOT NULL, `imagenesURLs` TEXT NOT NULL, `fechaRegistro` INTEGER NOT NULL)");
        // guias_historico holds one row per guiaId. Its column names, catidadPiezas included, must
        // match the onValidateSchema entries character for character, because TableInfo compares
        // columns by their map keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `guias_historico` (`guiaId` TEXT NOT NULL, `codigoUsuario` INTEGER NOT NULL, `codigoCliente` INTEGER NOT NULL, `catidadPiezas` INTEGER NOT NULL, `ciudadDestino` TEXT NOT NULL, `ciudadOrigen` TEXT NOT NULL, `nombreCliente` TEXT NOT NULL, `nombreDestinatario` TEXT NOT NULL, `nombreFormaPago` TEXT NOT NULL, `direccionOrigen` TEXT NOT NULL, `direccionDestino` TEXT NOT NULL, `valorEnvio` TEXT NOT NULL, `valorGeneral` TEXT NOT NULL, `fecha` TEXT NOT NULL, `celularCliente` TEXT NOT NULL, `celularDestinatario` TEXT NOT NULL, `nombreProducto` TEXT NOT NULL, `contenido` TEXT NOT NULL, `pesoPaquete` TEXT NOT NULL, `valorDeclarado` TEXT NOT NULL, `imagenEmbarque` TEXT NOT NULL, `qr` TEXT NOT NULL, `valorFlete` TEXT NOT NULL, PRIMARY KEY(`guiaId`))");
        // room_master_table sits outside the seventeen entity tables. It is never dropped, cleared
        // or tracked in this class, and it holds the identity hash that RoomOpenHelper reads when
        // the file is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the fixed slot Room reads. INSERT OR REPLACE overwrites it, so running
        // createAllTables again after a destructive drop refreshes the row instead of failing on
        // the key. The string must equal the first hash passed to RoomOpenHelper below, or the
        // next open rejects the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f4b30a85789040cf72159c2d655655b')");
      }

      // Used by RoomOpenHelper when it falls back to destructive migration, that is, when no
      // migration path exists and the builder allowed the fallback. It drops the seventeen entity
      // tables but keeps room_master_table. createAllTables then runs and rewrites the hash row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF EXISTS keeps the drop from failing when a table is absent from the file. No foreign
        // keys are declared, so the order of the drops does not matter.
        db.execSQL("DROP TABLE IF EXISTS `rotulo_guia`");
        db.execSQL("DROP TABLE IF EXISTS `guia_escaneada`");
        db.execSQL("DROP TABLE IF EXISTS `reserva_estimate`");
        db.execSQL("DROP TABLE IF EXISTS `monitoreo_reserva`");
        db.execSQL("DROP TABLE IF EXISTS `menu_items`");
        db.execSQL("DROP TABLE IF EXISTS `ciudades`");
        db.execSQL("DROP TABLE IF EXISTS `tipos_producto`");
        db.execSQL("DROP TABLE IF EXISTS `tipos_envio`");
        db.execSQL("DROP TABLE IF EXISTS `guias_generadas`");
        db.execSQL("DROP TABLE IF EXISTS `clientes`");
        db.execSQL("DROP TABLE IF EXISTS `destinatarios`");
        db.execSQL("DROP TABLE IF EXISTS `formas_pago`");
        db.execSQL("DROP TABLE IF EXISTS `create_clients`");
        db.execSQL("DROP TABLE IF EXISTS `estados_guias`");
        db.execSQL("DROP TABLE IF EXISTS `estados`");
        db.execSQL("DROP TABLE IF EXISTS `actualizaciones_estados_guias`");
        db.execSQL("DROP TABLE IF EXISTS `guias_historico`");
        // Callbacks are told about the data loss only after every table is gone. mCallbacks may be
        // null when the builder registered none, hence the guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks can seed rows into tables that
      // already exist. It does not run when an existing file is opened.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Called on each open, after any creation or migration and after the identity check.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned first so that the tracker setup and the callbacks below find the
        // open connection. The user onOpen callbacks run last and see a fully set-up database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before the migration steps. Dropping Room's FTS sync triggers keeps those steps from
      // firing them. None of the seventeen tables here is FTS, so the call only affects such
      // triggers if the file already contains them.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because there is nothing to restore after migrating: with no FTS tables and no
      // views, there are no triggers or view definitions to recreate.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table, reads the actual layout with TableInfo.read
      // and compares the two, table by table in the same order as createAllTables. It stops at the
      // first mismatch and returns false with an Expected/Found description. RoomOpenHelper turns
      // that result into an exception, so one mismatched table blocks opening. Because it runs
      // after the migrations, this is what catches a migration whose result differs from the
      // CREATE statements above.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 5 matches the five columns. The map is keyed by column name, so a column
        // renamed in SQL but not here, or the reverse, shows up as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsRotuloGuia = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are the name, the declared type, notNull, the position in the
        // primary key (0 for none), the default value and the origin. pedido1 has position 1 and
        // appSection position 2, matching PRIMARY KEY(`pedido1`, `appSection`). Swapping them in
        // only one of the two places fails validation.
        _columnsRotuloGuia.put("pedido1", new TableInfo.Column("pedido1", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRotuloGuia.put("cantidad", new TableInfo.Column("cantidad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRotuloGuia.put("destino", new TableInfo.Column("destino", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRotuloGuia.put("piezas", new TableInfo.Column("piezas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRotuloGuia.put("appSection", new TableInfo.Column("appSection", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for any table. An index present in the file
        // would make the sets read back non-empty and fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRotuloGuia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRotuloGuia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRotuloGuia = new TableInfo("rotulo_guia", _columnsRotuloGuia, _foreignKeysRotuloGuia, _indicesRotuloGuia);
        // Reads the current columns, keys and indices of the table from the open file.
        final TableInfo _existingRotuloGuia = TableInfo.read(db, "rotulo_guia");
        if (!_infoRotuloGuia.equals(_existingRotuloGuia)) {
          // The message names the table and its entity class, then prints both layouts, so the
          // exception text shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "rotulo_guia(com.tallatro.estusolucionTranscarga.modelo_db.RotuloGuiaEntity).\n"
                  + " Expected:\n" + _infoRotuloGuia + "\n"
                  + " Found:\n" + _existingRotuloGuia);
        }
        // guia_escaneada check: three columns, with key position 1 for guia and 2 for appSection,
        // mirroring its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsGuiaEscaneada = new HashMap<String, TableInfo.Column>(3);
        _columnsGuiaEscaneada.put("guia", new TableInfo.Column("guia", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiaEscaneada.put("appSection", new TableInfo.Column("appSection", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiaEscaneada.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuiaEscaneada = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuiaEscaneada = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuiaEscaneada = new TableInfo("guia_escaneada", _columnsGuiaEscaneada, _foreignKeysGuiaEscaneada, _indicesGuiaEscaneada);
        final TableInfo _existingGuiaEscaneada = TableInfo.read(db, "guia_escaneada");
        if (!_infoGuiaEscaneada.equals(_existingGuiaEscaneada)) {
          return new RoomOpenHelper.ValidationResult(false, "guia_escaneada(com.tallatro.estusolucionTranscarga.modelo_db.GuiaEscaneadaEntity).\n"
                  + " Expected:\n" + _infoGuiaEscaneada + "\n"
                  + " Found:\n" + _existingGuiaEscaneada);
        }
        // reserva_estimate has a single-column key, so reservaId alone gets position 1 and the
        // other two columns get 0.
        final HashMap<String, TableInfo.Column> _columnsReservaEstimate = new HashMap<String, TableInfo.Column>(3);
        _columnsReservaEstimate.put("reservaId", new TableInfo.Column("reservaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservaEstimate.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservaEstimate.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservaEstimate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservaEstimate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservaEstimate = new TableInfo("reserva_estimate", _columnsReservaEstimate, _foreignKeysReservaEstimate, _indicesReservaEstimate);
        final TableInfo _existingReservaEstimate = TableInfo.read(db, "reserva_estimate");
        if (!_infoReservaEstimate.equals(_existingReservaEstimate)) {
          return new RoomOpenHelper.ValidationResult(false, "reserva_estimate(com.tallatro.estusolucionTranscarga.modelo_db.ReservaGoogleEstimateEntity).\n"
                  + " Expected:\n" + _infoReservaEstimate + "\n"
                  + " Found:\n" + _existingReservaEstimate);
        }
        // monitoreo_reserva has nine columns. The REAL and INTEGER types here must agree with its
        // CREATE statement; for example, distance is REAL in this table though INTEGER in
        // reserva_estimate.
        final HashMap<String, TableInfo.Column> _columnsMonitoreoReserva = new HashMap<String, TableInfo.Column>(9);
        _columnsMonitoreoReserva.put("idReserva", new TableInfo.Column("idReserva", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitoreoReserva.put("initialLatitude", new TableInfo.Column("initialLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitoreoReserva.put("initialLongitude", new TableInfo.Column("initialLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitoreoReserva.put("finalLatitude", new TableInfo.Column("finalLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitoreoReserva.put("finalLongitude", new TableInfo.Column("finalLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitoreoReserva.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitoreoReserva.put("initialTime", new TableInfo.Column("initialTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitoreoReserva.put("finalTime", new TableInfo.Column("finalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitoreoReserva.put("speedAvg", new TableInfo.Column("speedAvg", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitoreoReserva = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonitoreoReserva = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonitoreoReserva = new TableInfo("monitoreo_reserva", _columnsMonitoreoReserva, _foreignKeysMonitoreoReserva, _indicesMonitoreoReserva);
        final TableInfo _existingMonitoreoReserva = TableInfo.read(db, "monitoreo_reserva");
        if (!_infoMonitoreoReserva.equals(_existingMonitoreoReserva)) {
          return new RoomOpenHelper.ValidationResult(false, "monitoreo_reserva(com.tallatro.estusolucionTranscarga.modelo_db.MonitoreoReservaEntity).\n"
                  + " Expected:\n" + _infoMonitoreoReserva + "\n"
                  + " Found:\n" + _existingMonitoreoReserva);
        }
        // For menu_items, id is expected at key position 1 and notNull. AUTOINCREMENT is not one
        // of the Column arguments, so this check does not look at it.
        final HashMap<String, TableInfo.Column> _columnsMenuItems = new HashMap<String, TableInfo.Column>(5);
        _columnsMenuItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItems.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItems.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItems.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItems.put("section", new TableInfo.Column("section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuItems = new TableInfo("menu_items", _columnsMenuItems, _foreignKeysMenuItems, _indicesMenuItems);
        final TableInfo _existingMenuItems = TableInfo.read(db, "menu_items");
        if (!_infoMenuItems.equals(_existingMenuItems)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_items(com.tallatro.estusolucionTranscarga.modelo_db.MenuItemEntity).\n"
                  + " Expected:\n" + _infoMenuItems + "\n"
                  + " Found:\n" + _existingMenuItems);
        }
        // ciudades: three TEXT columns keyed by codigoCiudad.
        final HashMap<String, TableInfo.Column> _columnsCiudades = new HashMap<String, TableInfo.Column>(3);
        _columnsCiudades.put("codigoCiudad", new TableInfo.Column("codigoCiudad", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCiudades.put("nombreCiudad", new TableInfo.Column("nombreCiudad", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCiudades.put("oficina", new TableInfo.Column("oficina", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCiudades = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCiudades = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCiudades = new TableInfo("ciudades", _columnsCiudades, _foreignKeysCiudades, _indicesCiudades);
        final TableInfo _existingCiudades = TableInfo.read(db, "ciudades");
        if (!_infoCiudades.equals(_existingCiudades)) {
          return new RoomOpenHelper.ValidationResult(false, "ciudades(com.tallatro.estusolucionTranscarga.modelo_db.CiudadEntity).\n"
                  + " Expected:\n" + _infoCiudades + "\n"
                  + " Found:\n" + _existingCiudades);
        }
        // tipos_producto: two columns, with idProducto as the INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsTiposProducto = new HashMap<String, TableInfo.Column>(2);
        _columnsTiposProducto.put("idProducto", new TableInfo.Column("idProducto", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiposProducto.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTiposProducto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTiposProducto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTiposProducto = new TableInfo("tipos_producto", _columnsTiposProducto, _foreignKeysTiposProducto, _indicesTiposProducto);
        final TableInfo _existingTiposProducto = TableInfo.read(db, "tipos_producto");
        if (!_infoTiposProducto.equals(_existingTiposProducto)) {
          return new RoomOpenHelper.ValidationResult(false, "tipos_producto(com.tallatro.estusolucionTranscarga.modelo_db.TipoProductoEntity).\n"
                  + " Expected:\n" + _infoTiposProducto + "\n"
                  + " Found:\n" + _existingTiposProducto);
        }
        // tipos_envio: capacity 6 for its six columns, four of them in the key.
        final HashMap<String, TableInfo.Column> _columnsTiposEnvio = new HashMap<String, TableInfo.Column>(6);
        _columnsTiposEnvio.put("codigo", new TableInfo.Column("codigo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiposEnvio.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiposEnvio.put("cantidadMaximaPiezas", new TableInfo.Column("cantidadMaximaPiezas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // codigoCiudad, codigoOficina and codigoProducto take key positions 2, 3 and 4 after
        // codigo at 1. Reordering the key in the CREATE statement without changing these numbers
        // fails validation.
        _columnsTiposEnvio.put("codigoCiudad", new TableInfo.Column("codigoCiudad", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiposEnvio.put("codigoOficina", new TableInfo.Column("codigoOficina", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiposEnvio.put("codigoProducto", new TableInfo.Column("codigoProducto", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTiposEnvio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTiposEnvio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTiposEnvio = new TableInfo("tipos_envio", _columnsTiposEnvio, _foreignKeysTiposEnvio, _indicesTiposEnvio);
        final TableInfo _existingTiposEnvio = TableInfo.read(db, "tipos_envio");
        if (!_infoTiposEnvio.equals(_existingTiposEnvio)) {
          return new RoomOpenHelper.ValidationResult(false, "tipos_envio(com.tallatro.estusolucionTranscarga.modelo_db.TipoEnvioEntity).\n"
                  + " Expected:\n" + _infoTiposEnvio + "\n"
                  + " Found:\n" + _existingTiposEnvio);
        }
        // guias_generadas: 43 entries, one per column of its CREATE statement. Adding a field
        // means a new column there, a new entry here, a migration step and a higher version
        // number.
        final HashMap<String, TableInfo.Column> _columnsGuiasGeneradas = new HashMap<String, TableInfo.Column>(43);
        _columnsGuiasGeneradas.put("idGuia", new TableInfo.Column("idGuia", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("codigoUsuario", new TableInfo.Column("codigoUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("codigoCliente", new TableInfo.Column("codigoCliente", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("nombreCliente", new TableInfo.Column("nombreCliente", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("apellidoCliente", new TableInfo.Column("apellidoCliente", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("direccionCliente", new TableInfo.Column("direccionCliente", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("telefonoCliente", new TableInfo.Column("telefonoCliente", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("emailCliente", new TableInfo.Column("emailCliente", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("identificacionCliente", new TableInfo.Column("identificacionCliente", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("companiaCliente", new TableInfo.Column("companiaCliente", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("nombreDestinatario", new TableInfo.Column("nombreDestinatario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("apellidoDestinatario", new TableInfo.Column("apellidoDestinatario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("companiaDestinatario", new TableInfo.Column("companiaDestinatario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("codigoCiudadDestino", new TableInfo.Column("codigoCiudadDestino", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("telefonoDestinatario", new TableInfo.Column("telefonoDestinatario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("identificacionDestinatario", new TableInfo.Column("identificacionDestinatario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("emailDestinatario", new TableInfo.Column("emailDestinatario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("codigoDestinatario", new TableInfo.Column("codigoDestinatario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("direccionDestinatario", new TableInfo.Column("direccionDestinatario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("peso", new TableInfo.Column("peso", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("pesoVolumetrico", new TableInfo.Column("pesoVolumetrico", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("pesoAncho", new TableInfo.Column("pesoAncho", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("pesoLargo", new TableInfo.Column("pesoLargo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("pesoAlto", new TableInfo.Column("pesoAlto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("valorDeclarado", new TableInfo.Column("valorDeclarado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("cantidadPiezas", new TableInfo.Column("cantidadPiezas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("valorTotal", new TableInfo.Column("valorTotal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("valorFlete", new TableInfo.Column("valorFlete", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("bono", new TableInfo.Column("bono", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("descuentoPorcentual", new TableInfo.Column("descuentoPorcentual", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("codigoTipoEnvio", new TableInfo.Column("codigoTipoEnvio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("codigoProducto", new TableInfo.Column("codigoProducto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("codigoFormaPago", new TableInfo.Column("codigoFormaPago", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("nombreFormaPago", new TableInfo.Column("nombreFormaPago", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("contenido", new TableInfo.Column("contenido", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("observaciones", new TableInfo.Column("observaciones", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("facturaElectronica", new TableInfo.Column("facturaElectronica", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("recogida", new TableInfo.Column("recogida", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("ciudadDestino", new TableInfo.Column("ciudadDestino", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("ciudadOrigen", new TableInfo.Column("ciudadOrigen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("fechaGenerada", new TableInfo.Column("fechaGenerada", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("nombreProducto", new TableInfo.Column("nombreProducto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasGeneradas.put("imagenesGuiaURLs", new TableInfo.Column("imagenesGuiaURLs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuiasGeneradas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuiasGeneradas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuiasGeneradas = new TableInfo("guias_generadas", _columnsGuiasGeneradas, _foreignKeysGuiasGeneradas, _indicesGuiasGeneradas);
        final TableInfo _existingGuiasGeneradas = TableInfo.read(db, "guias_generadas");
        if (!_infoGuiasGeneradas.equals(_existingGuiasGeneradas)) {
          return new RoomOpenHelper.ValidationResult(false, "guias_generadas(com.tallatro.estusolucionTranscarga.modelo_db.GuiaGeneradaEntity).\n"
                  + " Expected:\n" + _infoGuiasGeneradas + "\n"
                  + " Found:\n" + _existingGuiasGeneradas);
        }
        // clientes: eleven columns keyed by codigo.
        final HashMap<String, TableInfo.Column> _columnsClientes = new HashMap<String, TableInfo.Column>(11);
        _columnsClientes.put("codigo", new TableInfo.Column("codigo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientes.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientes.put("apellido", new TableInfo.Column("apellido", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientes.put("cedula", new TableInfo.Column("cedula", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientes.put("fecha", new TableInfo.Column("fecha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientes.put("direccion", new TableInfo.Column("direccion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientes.put("telefono", new TableInfo.Column("telefono", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientes.put("celular", new TableInfo.Column("celular", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientes.put("codigoCiudad", new TableInfo.Column("codigoCiudad", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientes.put("corp", new TableInfo.Column("corp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientes.put("compania", new TableInfo.Column("compania", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClientes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClientes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClientes = new TableInfo("clientes", _columnsClientes, _foreignKeysClientes, _indicesClientes);
        final TableInfo _existingClientes = TableInfo.read(db, "clientes");
        if (!_infoClientes.equals(_existingClientes)) {
          return new RoomOpenHelper.ValidationResult(false, "clientes(com.tallatro.estusolucionTranscarga.modelo_db.ClientEntity).\n"
                  + " Expected:\n" + _infoClientes + "\n"
                  + " Found:\n" + _existingClientes);
        }
        // destinatarios: ten columns, and only codigoCliente below carries a default.
        final HashMap<String, TableInfo.Column> _columnsDestinatarios = new HashMap<String, TableInfo.Column>(10);
        _columnsDestinatarios.put("codigo", new TableInfo.Column("codigo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinatarios.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinatarios.put("apellido", new TableInfo.Column("apellido", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinatarios.put("cedula", new TableInfo.Column("cedula", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinatarios.put("celular", new TableInfo.Column("celular", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinatarios.put("direccion", new TableInfo.Column("direccion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinatarios.put("fecha", new TableInfo.Column("fecha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinatarios.put("compania", new TableInfo.Column("compania", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinatarios.put("ciudad", new TableInfo.Column("ciudad", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is the SQL text "0", matching DEFAULT 0 in the CREATE statement. null in the
        // other Columns means no DEFAULT clause is expected.
        _columnsDestinatarios.put("codigoCliente", new TableInfo.Column("codigoCliente", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDestinatarios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDestinatarios = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDestinatarios = new TableInfo("destinatarios", _columnsDestinatarios, _foreignKeysDestinatarios, _indicesDestinatarios);
        final TableInfo _existingDestinatarios = TableInfo.read(db, "destinatarios");
        if (!_infoDestinatarios.equals(_existingDestinatarios)) {
          return new RoomOpenHelper.ValidationResult(false, "destinatarios(com.tallatro.estusolucionTranscarga.modelo_db.DestinatarioEntity).\n"
                  + " Expected:\n" + _infoDestinatarios + "\n"
                  + " Found:\n" + _existingDestinatarios);
        }
        // formas_pago: two columns keyed by codigo.
        final HashMap<String, TableInfo.Column> _columnsFormasPago = new HashMap<String, TableInfo.Column>(2);
        _columnsFormasPago.put("codigo", new TableInfo.Column("codigo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormasPago.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormasPago = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormasPago = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormasPago = new TableInfo("formas_pago", _columnsFormasPago, _foreignKeysFormasPago, _indicesFormasPago);
        final TableInfo _existingFormasPago = TableInfo.read(db, "formas_pago");
        if (!_infoFormasPago.equals(_existingFormasPago)) {
          return new RoomOpenHelper.ValidationResult(false, "formas_pago(com.tallatro.estusolucionTranscarga.modelo_db.FormaPagoEntity).\n"
                  + " Expected:\n" + _infoFormasPago + "\n"
                  + " Found:\n" + _existingFormasPago);
        }
        // create_clients: fifteen columns with idClient as the key.
        final HashMap<String, TableInfo.Column> _columnsCreateClients = new HashMap<String, TableInfo.Column>(15);
        _columnsCreateClients.put("idClient", new TableInfo.Column("idClient", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateClients.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateClients.put("apellido", new TableInfo.Column("apellido", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateClients.put("tipoIdentificacion", new TableInfo.Column("tipoIdentificacion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateClients.put("cedula", new TableInfo.Column("cedula", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateClients.put("direccion", new TableInfo.Column("direccion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateClients.put("celular", new TableInfo.Column("celular", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateClients.put("correo", new TableInfo.Column("correo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateClients.put("codigoCiudad", new TableInfo.Column("codigoCiudad", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateClients.put("compania", new TableInfo.Column("compania", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateClients.put("corp", new TableInfo.Column("corp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateClients.put("codigoCliente", new TableInfo.Column("codigoCliente", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateClients.put("detalle", new TableInfo.Column("detalle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateClients.put("latitud", new TableInfo.Column("latitud", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateClients.put("longitud", new TableInfo.Column("longitud", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreateClients = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreateClients = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreateClients = new TableInfo("create_clients", _columnsCreateClients, _foreignKeysCreateClients, _indicesCreateClients);
        final TableInfo _existingCreateClients = TableInfo.read(db, "create_clients");
        if (!_infoCreateClients.equals(_existingCreateClients)) {
          return new RoomOpenHelper.ValidationResult(false, "create_clients(com.tallatro.estusolucionTranscarga.modelo_db.CreateClientEntity).\n"
                  + " Expected:\n" + _infoCreateClients + "\n"
                  + " Found:\n" + _existingCreateClients);
        }
        // estados_guias: seventeen NOT NULL columns keyed by guiaId.
        final HashMap<String, TableInfo.Column> _columnsEstadosGuias = new HashMap<String, TableInfo.Column>(17);
        _columnsEstadosGuias.put("guiaId", new TableInfo.Column("guiaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstadosGuias.put("remitente", new TableInfo.Column("remitente", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstadosGuias.put("telefonoDestinatario", new TableInfo.Column("telefonoDestinatario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstadosGuias.put("direccionDestinatario", new TableInfo.Column("direccionDestinatario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstadosGuias.put("telefonoCliente", new TableInfo.Column("telefonoCliente", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstadosGuias.put("direccionCliente", new TableInfo.Column("direccionCliente", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstadosGuias.put("nombreProducto", new TableInfo.Column("nombreProducto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstadosGuias.put("descripcionProducto", new TableInfo.Column("descripcionProducto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstadosGuias.put("destinatario", new TableInfo.Column("destinatario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstadosGuias.put("valor", new TableInfo.Column("valor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstadosGuias.put("peso", new TableInfo.Column("peso", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstadosGuias.put("nombreFormaPago", new TableInfo.Column("nombreFormaPago", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstadosGuias.put("nombreEstado", new TableInfo.Column("nombreEstado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstadosGuias.put("codigoEstado", new TableInfo.Column("codigoEstado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstadosGuias.put("prueba", new TableInfo.Column("prueba", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstadosGuias.put("valorDeclarado", new TableInfo.Column("valorDeclarado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstadosGuias.put("observacion", new TableInfo.Column("observacion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEstadosGuias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEstadosGuias = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEstadosGuias = new TableInfo("estados_guias", _columnsEstadosGuias, _foreignKeysEstadosGuias, _indicesEstadosGuias);
        final TableInfo _existingEstadosGuias = TableInfo.read(db, "estados_guias");
        if (!_infoEstadosGuias.equals(_existingEstadosGuias)) {
          return new RoomOpenHelper.ValidationResult(false, "estados_guias(com.tallatro.estusolucionTranscarga.modelo_db.EstadoGuiaEntity).\n"
                  + " Expected:\n" + _infoEstadosGuias + "\n"
                  + " Found:\n" + _existingEstadosGuias);
        }
        // estados: the TEXT key estadoId plus estado.
        final HashMap<String, TableInfo.Column> _columnsEstados = new HashMap<String, TableInfo.Column>(2);
        _columnsEstados.put("estadoId", new TableInfo.Column("estadoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstados.put("estado", new TableInfo.Column("estado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEstados = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEstados = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEstados = new TableInfo("estados", _columnsEstados, _foreignKeysEstados, _indicesEstados);
        final TableInfo _existingEstados = TableInfo.read(db, "estados");
        if (!_infoEstados.equals(_existingEstados)) {
          return new RoomOpenHelper.ValidationResult(false, "estados(com.tallatro.estusolucionTranscarga.modelo_db.EstadoEntity).\n"
                  + " Expected:\n" + _infoEstados + "\n"
                  + " Found:\n" + _existingEstados);
        }
        // actualizaciones_estados_guias: twelve columns. Only id is a key, so nroGuia may repeat.
        final HashMap<String, TableInfo.Column> _columnsActualizacionesEstadosGuias = new HashMap<String, TableInfo.Column>(12);
        _columnsActualizacionesEstadosGuias.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActualizacionesEstadosGuias.put("nroGuia", new TableInfo.Column("nroGuia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActualizacionesEstadosGuias.put("fechaEstado", new TableInfo.Column("fechaEstado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActualizacionesEstadosGuias.put("estado", new TableInfo.Column("estado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActualizacionesEstadosGuias.put("latitud", new TableInfo.Column("latitud", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActualizacionesEstadosGuias.put("longitud", new TableInfo.Column("longitud", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActualizacionesEstadosGuias.put("firmaURL", new TableInfo.Column("firmaURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActualizacionesEstadosGuias.put("imagenGuiaURL", new TableInfo.Column("imagenGuiaURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActualizacionesEstadosGuias.put("usuarioRecibe", new TableInfo.Column("usuarioRecibe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActualizacionesEstadosGuias.put("observacion", new TableInfo.Column("observacion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActualizacionesEstadosGuias.put("imagenesURLs", new TableInfo.Column("imagenesURLs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActualizacionesEstadosGuias.put("fechaRegistro", new TableInfo.Column("fechaRegistro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActualizacionesEstadosGuias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActualizacionesEstadosGuias = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActualizacionesEstadosGuias = new TableInfo("actualizaciones_estados_guias", _columnsActualizacionesEstadosGuias, _foreignKeysActualizacionesEstadosGuias, _indicesActualizacionesEstadosGuias);
        final TableInfo _existingActualizacionesEstadosGuias = TableInfo.read(db, "actualizaciones_estados_guias");
        if (!_infoActualizacionesEstadosGuias.equals(_existingActualizacionesEstadosGuias)) {
          return new RoomOpenHelper.ValidationResult(false, "actualizaciones_estados_guias(com.tallatro.estusolucionTranscarga.modelo_db.ActualizacionEstadoGuiaEntity).\n"
                  + " Expected:\n" + _infoActualizacionesEstadosGuias + "\n"
                  + " Found:\n" + _existingActualizacionesEstadosGuias);
        }
        // guias_historico is checked last: 23 columns keyed by guiaId.
        final HashMap<String, TableInfo.Column> _columnsGuiasHistorico = new HashMap<String, TableInfo.Column>(23);
        _columnsGuiasHistorico.put("guiaId", new TableInfo.Column("guiaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("codigoUsuario", new TableInfo.Column("codigoUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("codigoCliente", new TableInfo.Column("codigoCliente", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("catidadPiezas", new TableInfo.Column("catidadPiezas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("ciudadDestino", new TableInfo.Column("ciudadDestino", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("ciudadOrigen", new TableInfo.Column("ciudadOrigen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("nombreCliente", new TableInfo.Column("nombreCliente", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("nombreDestinatario", new TableInfo.Column("nombreDestinatario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("nombreFormaPago", new TableInfo.Column("nombreFormaPago", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("direccionOrigen", new TableInfo.Column("direccionOrigen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("direccionDestino", new TableInfo.Column("direccionDestino", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("valorEnvio", new TableInfo.Column("valorEnvio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("valorGeneral", new TableInfo.Column("valorGeneral", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("fecha", new TableInfo.Column("fecha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("celularCliente", new TableInfo.Column("celularCliente", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("celularDestinatario", new TableInfo.Column("celularDestinatario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("nombreProducto", new TableInfo.Column("nombreProducto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("contenido", new TableInfo.Column("contenido", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("pesoPaquete", new TableInfo.Column("pesoPaquete", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("valorDeclarado", new TableInfo.Column("valorDeclarado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("imagenEmbarque", new TableInfo.Column("imagenEmbarque", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("qr", new TableInfo.Column("qr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuiasHistorico.put("valorFlete", new TableInfo.Column("valorFlete", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuiasHistorico = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuiasHistorico = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuiasHistorico = new TableInfo("guias_historico", _columnsGuiasHistorico, _foreignKeysGuiasHistorico, _indicesGuiasHistorico);
        final TableInfo _existingGuiasHistorico = TableInfo.read(db, "guias_historico");
        if (!_infoGuiasHistorico.equals(_existingGuiasHistorico)) {
          return new RoomOpenHelper.ValidationResult(false, "guias_historico(com.tallatro.estusolucionTranscarga.modelo_db.GuiaHistoricoEntity).\n"
                  + " Expected:\n" + _infoGuiasHistorico + "\n"
                  + " Found:\n" + _existingGuiasHistorico);
        }
        // Reached only when all seventeen comparisons matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f4b30a85789040cf72159c2d655655b", "4edc80f00644315d57baf54720bb7e3d");
    // configuration.name names the database file. A null name gives an in-memory database that is
    // lost when it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation is chosen
    // outside this class. Whichever factory is used, the RoomOpenHelper callback is attached
    // through _sqliteConfig.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes notify observers. With no FTS shadow tables and no views, both
  // maps are empty. A new entity table must be added to the name list as well for change tracking
  // to cover it.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the seventeen names created, dropped and cleared elsewhere in this class;
    // room_master_table is left out.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "rotulo_guia","guia_escaneada","reserva_estimate","monitoreo_reserva","menu_items","ciudades","tipos_producto","tipos_envio","guias_generadas","clientes","destinatarios","formas_pago","create_clients","estados_guias","estados","actualizaciones_estados_guias","guias_historico");
  }

  // Empties every entity table inside one transaction, keeping the schema and room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through super.beginTransaction rather than _db directly lets RoomDatabase sync the
      // invalidation tracker. It also makes all seventeen deletes commit or roll back together.
      super.beginTransaction();
      // No foreign keys are declared, so deleting the tables in this order cannot violate a
      // constraint.
      _db.execSQL("DELETE FROM `rotulo_guia`");
      _db.execSQL("DELETE FROM `guia_escaneada`");
      _db.execSQL("DELETE FROM `reserva_estimate`");
      _db.execSQL("DELETE FROM `monitoreo_reserva`");
      _db.execSQL("DELETE FROM `menu_items`");
      _db.execSQL("DELETE FROM `ciudades`");
      _db.execSQL("DELETE FROM `tipos_producto`");
      _db.execSQL("DELETE FROM `tipos_envio`");
      _db.execSQL("DELETE FROM `guias_generadas`");
      _db.execSQL("DELETE FROM `clientes`");
      _db.execSQL("DELETE FROM `destinatarios`");
      _db.execSQL("DELETE FROM `formas_pago`");
      _db.execSQL("DELETE FROM `create_clients`");
      _db.execSQL("DELETE FROM `estados_guias`");
      _db.execSQL("DELETE FROM `estados`");
      _db.execSQL("DELETE FROM `actualizaciones_estados_guias`");
      _db.execSQL("DELETE FROM `guias_historico`");
      // Marks success only after the last DELETE. An exception from any statement skips this line,
      // and endTransaction then rolls back all the deletes.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even on failure. The
      // checkpoint and VACUUM after it also run on that path.
      super.endTransaction();
      // Forces a full WAL checkpoint so that changes still in the write-ahead log reach the main
      // file before VACUUM. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction. VACUUM rebuilds the file and releases the space freed by the
      // deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs. RoomDatabase
  // checks these against the converter instances given to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the DAO implementation for its own list, so the six entries here track
    // whatever converters those implementations declare.
    _typeConvertersMap.put(RotuloGuiaDao.class, RotuloGuiaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuiaEscaneadaDao.class, GuiaEscaneadaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MonitoreoReservaDao.class, MonitoreoReservaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenusDao.class, MenusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GestionGuiasDao.class, GestionGuiasDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GestionEstadosGuiaDao.class, GestionEstadosGuiaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: none of the five automatic migrations needs a spec class, so the builder
  // does not have to supply one.
  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _spec = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _spec;
  }

  // Supplies the five automatic migration steps that Room combines with any manual migrations from
  // the configuration to bring older files to version 6.
  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The steps from 1 to 6 form a chain with no gaps. Room walks them in order, so a database at
    // version 2 runs 2→3, 3→4, 4→5 and 5→6.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Each step object carries its own start and end versions, and Room picks steps by those
    // versions rather than by position in this list.
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_2_3_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_3_4_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_5_6_Impl());
    return _autoMigrations;
  }

  // Uses double-checked locking. The fast path reads the volatile field without a lock. On a miss,
  // locking on this database makes sure only one RotuloGuiaDao_Impl is built even when threads
  // race.
  @Override
  public RotuloGuiaDao rotuloGuiaDao() {
    if (_rotuloGuiaDao != null) {
      return _rotuloGuiaDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the instance
        // between the first check and taking the lock.
        if(_rotuloGuiaDao == null) {
          // The DAO receives this database, so its queries use the shared open helper,
          // transactions and invalidation tracker.
          _rotuloGuiaDao = new RotuloGuiaDao_Impl(this);
        }
        return _rotuloGuiaDao;
      }
    }
  }

  // Same lazy, lock-guarded creation as rotuloGuiaDao. It also locks on this, so first calls to
  // different accessors briefly wait on each other.
  @Override
  public GuiaEscaneadaDao guiaEscaneadaDao() {
    if (_guiaEscaneadaDao != null) {
      return _guiaEscaneadaDao;
    } else {
      synchronized(this) {
        if(_guiaEscaneadaDao == null) {
          _guiaEscaneadaDao = new GuiaEscaneadaDao_Impl(this);
        }
        return _guiaEscaneadaDao;
      }
    }
  }

  // Returns the single MonitoreoReservaDao_Impl, creating it under the lock on first use.
  @Override
  public MonitoreoReservaDao monitoreoReservaDao() {
    if (_monitoreoReservaDao != null) {
      return _monitoreoReservaDao;
    } else {
      synchronized(this) {
        if(_monitoreoReservaDao == null) {
          _monitoreoReservaDao = new MonitoreoReservaDao_Impl(this);
        }
        return _monitoreoReservaDao;
      }
    }
  }

  // Exposes MenusDao under the name menuPrincipalDao and follows the same double-checked pattern
  // on _menusDao.
  @Override
  public MenusDao menuPrincipalDao() {
    if (_menusDao != null) {
      return _menusDao;
    } else {
      synchronized(this) {
        if(_menusDao == null) {
          _menusDao = new MenusDao_Impl(this);
        }
        return _menusDao;
      }
    }
  }

  // Returns the shared GestionGuiasDao, built once on first request with this database as its
  // owner.
  @Override
  public GestionGuiasDao gestionGuiasDao() {
    if (_gestionGuiasDao != null) {
      return _gestionGuiasDao;
    } else {
      synchronized(this) {
        if(_gestionGuiasDao == null) {
          _gestionGuiasDao = new GestionGuiasDao_Impl(this);
        }
        return _gestionGuiasDao;
      }
    }
  }

  // Last of the six DAO accessors. It builds GestionEstadosGuiaDao_Impl once under the lock on
  // this database and then returns the cached instance without locking.
  @Override
  public GestionEstadosGuiaDao gestionEstadosGuiasDao() {
    if (_gestionEstadosGuiaDao != null) {
      return _gestionEstadosGuiaDao;
    } else {
      synchronized(this) {
        if(_gestionEstadosGuiaDao == null) {
          _gestionEstadosGuiaDao = new GestionEstadosGuiaDao_Impl(this);
        }
        return _gestionEstadosGuiaDao;
      }
    }
  }
}
