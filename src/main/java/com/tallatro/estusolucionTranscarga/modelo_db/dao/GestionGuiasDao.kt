/*
 * Room DAO for the guide wizard's offline caches. Each group of methods inserts into, empties and
 * reads one table, so a refresh is a delete of the whole table followed by an insert of the new
 * list, and an offline screen reads whatever list was stored last. Guides generated offline wait
 * in guias_generadas and are counted, read and deleted by idGuia. The count queries report how
 * much each cache holds. Every method except existGuia is a suspend function and has to be called
 * from a coroutine.
 */
package com.tallatro.estusolucionTranscarga.modelo_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tallatro.estusolucionTranscarga.modelo_db.CiudadEntity
import com.tallatro.estusolucionTranscarga.modelo_db.ClientEntity
import com.tallatro.estusolucionTranscarga.modelo_db.CreateClientEntity
import com.tallatro.estusolucionTranscarga.modelo_db.DestinatarioEntity
import com.tallatro.estusolucionTranscarga.modelo_db.FormaPagoEntity
import com.tallatro.estusolucionTranscarga.modelo_db.GuiaGeneradaEntity
import com.tallatro.estusolucionTranscarga.modelo_db.GuiaHistoricoEntity
import com.tallatro.estusolucionTranscarga.modelo_db.TipoEnvioEntity
import com.tallatro.estusolucionTranscarga.modelo_db.TipoProductoEntity

@Dao
interface GestionGuiasDao {
    //=============== ciudades ===============//
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCities(ciudades: List<CiudadEntity>)

    @Query("DELETE FROM ciudades")
    suspend fun deleteAllCities()

    @Query("SELECT * FROM ciudades")
    suspend fun getAllCities(): List<CiudadEntity>

    //=============== productos ===============//
    @Insert
    suspend fun insertProductos(productos: List<TipoProductoEntity>)

    @Query("DELETE FROM tipos_producto")
    suspend fun deleteAllProducts()

    @Query("SELECT * FROM tipos_producto")
    suspend fun getAllProducts(): List<TipoProductoEntity>

    //=============== tipos envio ===============//
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTiposEnvio(tiposEnvio: List<TipoEnvioEntity>)

    @Query("DELETE FROM tipos_envio")
    suspend fun deleteTiposEnvio()

    /**
     * A row is returned only when the city, product and office codes all match exactly. A single
     * wrong code gives an empty list, not a wider match.
     */
    @Query("""
            SELECT * FROM tipos_envio
            WHERE tipos_envio.codigoCiudad = :codigoCiudad
                and tipos_envio.codigoProducto = :codigoProducto
                and tipos_envio.codigoOficina = :codigoOficina
        """)
    suspend fun getTiposEnvio(codigoCiudad: String, codigoProducto: String, codigoOficina: String): List<TipoEnvioEntity>

    //=============== clientes ===============//
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClients(cliente: List<ClientEntity>)

    @Query("DELETE FROM clientes")
    suspend fun deleteClients()

    /**
     * The query is wrapped in % on both sides and matched against the first or the last name. An
     * empty query matches every row whose name or surname is not null. A % or _ typed by the user
     * acts as a wildcard, and SQLite's LIKE ignores case for ASCII letters.
     */
    @Query("""
            SELECT * FROM clientes
            WHERE clientes.nombre LIKE '%' || :query || '%' or clientes.apellido LIKE '%' || :query || '%'
        """)
    suspend fun getClients(query: String): List<ClientEntity>

    //=============== create client ===============//
    @Insert
    suspend fun insertCreateClient(cliente: CreateClientEntity): Long

    @Query("""
            SELECT * FROM create_clients
            WHERE idClient = :idClient
        """)
    /**
     * Returns null when no stored row has that idClient.
     */
    suspend fun getCreateClient(idClient: Int): CreateClientEntity?

    @Query("DELETE FROM create_clients WHERE idClient = :idClient")
    suspend fun deleteCreateClient(idClient: Int)

    @Query("DELETE FROM create_clients")
    suspend fun deleteAllCreateClient()

    //=============== destinatarios ===============//
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDestinatarios(cliente: List<DestinatarioEntity>)

    @Query("DELETE FROM destinatarios")
    suspend fun deleteDestinatarios()

    /**
     * Both the city and the client code must match, so receivers cached for one sender are never
     * offered to another. Rows that came from schema 5 carry client 0 and match only a client code
     * of 0.
     */
    @Query("""
            SELECT * FROM destinatarios
            WHERE destinatarios.ciudad = :ciudad and destinatarios.codigoCliente = :codigoCliente
        """)
    suspend fun getDestinatarios(ciudad: String, codigoCliente: Int): List<DestinatarioEntity>

    //=============== formas pago ===============//
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFormasPago(formasPago: List<FormaPagoEntity>)

    @Query("DELETE FROM formas_pago")
    suspend fun deleteFormasPago()

    @Query("SELECT * FROM formas_pago")
    suspend fun getFormasPago(): List<FormaPagoEntity>

    //=============== guias generadas ===============//
    @Insert
    suspend fun insertGuiaGeneradaOffline(guia: GuiaGeneradaEntity)

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true. Unlike the other methods this one is
     * not suspend, so it blocks the thread that calls it.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM guias_generadas WHERE idGuia = :idGuia)")
    fun existGuia(idGuia: String): Boolean

    /**
     * Returns a MutableList, so the caller may remove entries from its copy as it works through
     * the stored guides.
     */
    @Query("SELECT * FROM guias_generadas")
    suspend fun getGuiasGeneradasOffline(): MutableList<GuiaGeneradaEntity>

    /**
     * Deleting an idGuia that is not stored changes nothing and raises no error.
     */
    @Query("DELETE FROM guias_generadas WHERE guias_generadas.idGuia = :idGuia")
    suspend fun deleteGuiaGenerada(idGuia: String)

    @Query("DELETE FROM guias_generadas")
    suspend fun deleteAllGuiasGeneradas()

    @Query("SELECT COUNT(*) FROM guias_generadas")
    suspend fun getGuiasCantidad(): Int

    /**
     * Senders are counted from the clientes table; there is no separate senders table.
     */
    @Query("SELECT COUNT(*) FROM clientes")
    suspend fun getRemitentesCantidad(): Int

    @Query("SELECT COUNT(*) FROM destinatarios")
    suspend fun getDestinatariosCantidad(): Int

    //=============== guias historico ===============//
    @Insert
    suspend fun insertGuiasHistorico(guia: List<GuiaHistoricoEntity>)

    @Query("SELECT * FROM guias_historico")
    suspend fun getGuiasHistorico(): List<GuiaHistoricoEntity>

    @Query("DELETE FROM guias_historico")
    suspend fun deleteAllGuiasHistorico()
}
