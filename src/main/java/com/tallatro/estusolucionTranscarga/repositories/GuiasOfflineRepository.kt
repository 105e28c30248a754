/*
 * Keeps the offline data for shipping guides in a Room database and converts between the network
 * model classes (ClientesR, ListaClientesDesti, FormaDePagoList, RotulosGuia) and their Room
 * entities in both directions. Most methods pass straight through to the one shared
 * GestionGuiasDao, which is read from AppRoomDatabase when the singleton is first built. Guide
 * photos are stored as files in the app's internal files directory rather than in the database.
 * deleteAllGuias reads each generated guide's image field as a comma-separated list of file paths
 * and deletes those files before clearing the table. The only way to get an instance is
 * getInstance, and it must not be called before AppRoomDatabase.getDatabase() can return a
 * database.
 */
package com.tallatro.estusolucionTranscarga.repositories

import android.content.Context
import android.graphics.Bitmap
import androidx.room.withTransaction
import com.tallatro.estusolucionTranscarga.db.AppRoomDatabase
import com.tallatro.estusolucionTranscarga.modelo_db.CiudadEntity
import com.tallatro.estusolucionTranscarga.modelo_db.ClientEntity
import com.tallatro.estusolucionTranscarga.modelo_db.CreateClientEntity
import com.tallatro.estusolucionTranscarga.modelo_db.DestinatarioEntity
import com.tallatro.estusolucionTranscarga.modelo_db.FormaPagoEntity
import com.tallatro.estusolucionTranscarga.modelo_db.GuiaGeneradaEntity
import com.tallatro.estusolucionTranscarga.modelo_db.GuiaHistoricoEntity
import com.tallatro.estusolucionTranscarga.modelo_db.TipoEnvioEntity
import com.tallatro.estusolucionTranscarga.modelo_db.TipoProductoEntity
import com.tallatro.estusolucionTranscarga.modelo_db.dao.GestionGuiasDao
import com.tallatro.estusolucionTranscarga.modelos.ClientesR
import com.tallatro.estusolucionTranscarga.modelos.FormaDePagoList
import com.tallatro.estusolucionTranscarga.modelos.ListaClientesDesti
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia
import java.io.File
import java.io.FileOutputStream

/**
 * The private constructor means every caller shares the one instance from getInstance, and so
 * shares the same DAO.
 */
class GuiasOfflineRepository private constructor() {
    private val gestionGuiasDao: GestionGuiasDao

    init {
        val database = AppRoomDatabase.getDatabase()

        // The !! throws a NullPointerException if getDatabase() returns null, so the database must
        // already exist when getInstance is first called.
        gestionGuiasDao = database!!.gestionGuiasDao()
    }

    //=============== ciudades ===============//
    suspend fun insertCities(cities: List<CiudadEntity>) = gestionGuiasDao.insertCities(cities)
    suspend fun getCities(): List<CiudadEntity> = gestionGuiasDao.getAllCities()
    suspend fun deleteCities() = gestionGuiasDao.deleteAllCities()


    //=============== productos ===============//
    suspend fun insertProductos(productos: List<TipoProductoEntity>) =
        gestionGuiasDao.insertProductos(productos)

    suspend fun getProductos(): List<TipoProductoEntity> = gestionGuiasDao.getAllProducts()
    suspend fun deleteProductos() = gestionGuiasDao.deleteAllProducts()

    //=============== tipo envio ===============//

    suspend fun insertTipoEnvios(tipoEnvios: List<TipoEnvioEntity>) =
        gestionGuiasDao.insertTiposEnvio(tipoEnvios)

    /**
     * Returns the shipping types that match all three codes together (city, product and office),
     * exactly as the DAO returns them.
     */
    suspend fun getTipoEnvios(codigoCiudad: String, codigoProducto: String, codigoOficina: String) =
        gestionGuiasDao.getTiposEnvio(codigoCiudad, codigoProducto, codigoOficina)

    suspend fun deleteTiposEnvio() = gestionGuiasDao.deleteTiposEnvio()

    //=============== clientes ===============//

    suspend fun insertClients(clients: List<ClientesR>) {
        // ClientEntity is built from positional arguments, so the order of these fields must match
        // its constructor's parameter order; moving one shifts data into the wrong column.
        val clientsEntity: List<ClientEntity> = clients.map { client ->
            ClientEntity(
                client.intCodCli,
                client.strNomCli,
                client.strApellido,
                client.strCedula,
                client.strFecha,
                client.strDireccion,
                client.strTelcli,
                client.strCelCli,
                client.strCodCiu,
                client.intCorp,
                client.strCompania
            )
        }
        gestionGuiasDao.insertClients(clientsEntity)
    }

    suspend fun getClients(query: String): List<ClientesR> {
        val clients = gestionGuiasDao.getClients(query)
        // The mapping back is positional too, and its order is not the same as in insertClients.
        // The ninth argument is always the constant 0 instead of a value read from the entity.
        val clientsR = clients.map { client ->
            ClientesR(
                client.nombre,
                client.codigo,
                client.cedula,
                client.fecha,
                client.direccion,
                client.telefono,
                client.celular,
                client.codigoCiudad,
                0,
                client.apellido,
                client.compania
            )
        }
        return clientsR
    }

    suspend fun deleteClients() = gestionGuiasDao.deleteClients()

    //=============== create client ===============//

    suspend fun insertCreateClient(client: ClientesR): Long =
        gestionGuiasDao.insertCreateClient(
            CreateClientEntity(
                strNombre = client.strNomCli,
                strApellido = client.strApellido,
                strIdentificacion = client.intIdentification,
                strCedula = client.strCedula,
                strDireccion = client.strDireccion,
                strCelular = client.strCelCli,
                strCorreo = client.strCorreo,
                strCodigoCiudad = client.strCodCiu,
                strCompania = client.strCompania
            )
        )

    /**
     * Same as the overload above, but it also copies intCorp from the client and stores the given
     * client code and latitude/longitude.
     */
    suspend fun insertCreateClient(
        client: ClientesR,
        codigoCliente: Int,
        latitud: Float,
        longitud: Float
    ): Long =
        gestionGuiasDao.insertCreateClient(
            CreateClientEntity(
                strNombre = client.strNomCli,
                strApellido = client.strApellido,
                strIdentificacion = client.intIdentification,
                strCedula = client.strCedula,
                strDireccion = client.strDireccion,
                strCelular = client.strCelCli,
                strCorreo = client.strCorreo,
                strCodigoCiudad = client.strCodCiu,
                strCompania = client.strCompania,
                intCorp = client.intCorp,
                intCodCli = codigoCliente,
                latitud = latitud,
                longitud = longitud
            )
        )

    // Obtener un cliente por su ID
    suspend fun getCreateClient(idClient: Int): CreateClientEntity? {
        // Returns null when the DAO finds no row for idClient.
        return gestionGuiasDao.getCreateClient(idClient)
    }

    // Eliminar un cliente por su ID
    suspend fun deleteCreateClient(idClient: Int) {
        gestionGuiasDao.deleteCreateClient(idClient)
    }

    // Eliminar todos los clientes
    suspend fun deleteAllCreateClient() {
        gestionGuiasDao.deleteAllCreateClient()
    }

    //=============== destinatario ===============//

    suspend fun insertDestinatarios(destinatarios: List<ListaClientesDesti>, codigoCliente: Int) {
        // Every recipient in the list is tagged with the same codigoCliente, which is the key
        // getDestinatarios later filters on.
        val destinatariosEntity: List<DestinatarioEntity> = destinatarios.map { desti ->
            DestinatarioEntity(
                desti.intCodDest,
                desti.strNombreDest,
                desti.strApellidoDest,
                desti.strCedulaDest,
                desti.strTelDest,
                desti.strDireDest,
                desti.strFechaDest,
                desti.strCompaniaDest,
                desti.strCiudad,
                codigoCliente
            )
        }
        gestionGuiasDao.insertDestinatarios(destinatariosEntity)
    }

    suspend fun getDestinatarios(ciudad: String, codigoCliente: Int): List<ListaClientesDesti> {
        // Only recipients that match both the city and the owning client code come back. For
        // example, recipients saved under client 7 are not found when codigoCliente is 8.
        val destinatarios = gestionGuiasDao.getDestinatarios(ciudad, codigoCliente)
        val destinatariosR = destinatarios.map { desti ->
            ListaClientesDesti(
                desti.codigo,
                desti.nombre,
                desti.cedula,
                desti.celular,
                desti.direccion,
                desti.fecha,

                desti.apellido,
                desti.compania,
                desti.ciudad
            )
        }
        return destinatariosR
    }

    suspend fun deleteDestinatarios() = gestionGuiasDao.deleteDestinatarios()

    //=============== form pago ===============//

    suspend fun insertFormasPago(formasPago: List<FormaDePagoList>) {
        // Only the code and the name of each payment form are stored. The lambda name desti is
        // only a parameter name here.
        val formasPagoEntity: List<FormaPagoEntity> = formasPago.map { desti ->
            FormaPagoEntity(desti.intCodigoF, desti.strNombreF)
        }
        gestionGuiasDao.insertFormasPago(formasPagoEntity)
    }

    suspend fun getFormasPago(): List<FormaDePagoList> {
        val formaPagoEntity = gestionGuiasDao.getFormasPago()
        val formasPagoR = formaPagoEntity.map { desti ->
            FormaDePagoList(desti.codigo, desti.nombre)
        }
        return formasPagoR
    }

    suspend fun deleteFormasPago() = gestionGuiasDao.deleteFormasPago()

    //=============== imagenes ===============//
    // Función para guardar una imagen en la memoria interna
    fun saveImageToInternalStorage(context: Context, bitmap: Bitmap, fileName: String): String {
        // The file is created directly in the app-private filesDir. Saving again with an existing
        // fileName overwrites that file, because FileOutputStream truncates it.
        val file = File(context.filesDir, fileName)
        // The bitmap is always written as JPEG at quality 80, whatever extension fileName has. use
        // closes the stream even if compress throws.
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        }
        return file.absolutePath // Devolvemos la ruta de la imagen guardada
    }

    // Función para obtener todas las imágenes guardadas en la memoria interna
    fun getStoredImagesInfo(context: Context): Pair<Int, Long> {
        val filesDir = context.filesDir
        var count = 0
        var totalSize = 0L

        // Verificar que el directorio de archivos no sea nulo antes de iterar
        filesDir.listFiles()?.forEach { file ->
            if (file.extension in listOf("jpg", "jpeg", "png")) {
                // For example, a.jpg of 100 bytes, b.png of 250 bytes and notes.txt give (2, 350),
                // with the size in bytes.
                count++
                totalSize += file.length()
            }
        }

        // Devolver la cantidad de archivos y el tamaño total
        return Pair(count, totalSize)
    }

    //=============== guias generadas ===============//
    suspend fun saveGuia(guia: GuiaGeneradaEntity): Unit =
        gestionGuiasDao.insertGuiaGeneradaOffline(guia)

    /**
     * Unlike its neighbours this is not suspend, so the DAO query runs on whatever thread calls
     * it.
     */
    fun existGuia(idGuia: String): Boolean {
        return gestionGuiasDao.existGuia(idGuia)
    }

    suspend fun getGuias(): MutableList<GuiaGeneradaEntity> =
        gestionGuiasDao.getGuiasGeneradasOffline()

    suspend fun deleteGuia(idGuia: String): Unit =
        gestionGuiasDao.deleteGuiaGenerada(idGuia)

    /**
     * Stores the guia again under its idGuia in one transaction, so it is never left deleted.
     */
    suspend fun updateGuia(guia: GuiaGeneradaEntity): Unit =
        AppRoomDatabase.getDatabase()!!.withTransaction {
            // Deleting first removes the old row with this idGuia before the insert writes the new
            // one. Inside withTransaction, a failing insert also rolls back the delete.
            // getDatabase()!! throws if the database is null.
            gestionGuiasDao.deleteGuiaGenerada(guia.idGuia)
            gestionGuiasDao.insertGuiaGeneradaOffline(guia)
        }

    suspend fun deleteAllGuias(): Unit {
        // The guide rows are read first because their image paths are needed before the table is
        // cleared.
        val guias = gestionGuiasDao.getGuiasGeneradasOffline()
        // Recorrer cada guía y eliminar las imágenes asociadas
        for (guia in guias) {
            // For example, "a.jpg,b.jpg" gives two paths. Spaces after a comma stay part of the
            // path, and an empty field gives a single empty path.
            val imagePaths = guia.imagenesGuiaURLs.split(",")  // Separamos las rutas si hay varias imágenes
            for (imagePath in imagePaths) {
                // An empty or stale path points to no existing file and is skipped. The result of
                // delete() is ignored, so a file that cannot be deleted stays on disk without any
                // error.
                val imageFile = File(imagePath)  // Crear un objeto File con la ruta de la imagen
                if (imageFile.exists()) {
                    imageFile.delete()  // Eliminar el archivo de la memoria interna
                }
            }
        }

        // Después de eliminar las imágenes, eliminar todas las guías de la base de datos
        gestionGuiasDao.deleteAllGuiasGeneradas()
    }

    /**
     * Returns the number of generated guides still stored offline, as counted by the DAO.
     */
    suspend fun getOfflineGuiasAmount(): Int = gestionGuiasDao.getGuiasCantidad()

    //=============== remitente y destinatario para limpieza ===============//

    suspend fun getRemitentesCantidad(): Int = gestionGuiasDao.getRemitentesCantidad()

    /**
     * Together with getRemitentesCantidad, reports how many senders and recipients are stored, for
     * the cleanup screen.
     */
    suspend fun getDestinatariosCantidad(): Int = gestionGuiasDao.getDestinatariosCantidad()

    //=============== guias generadas historico ===============//

    suspend fun getGuiasHistorico(): List<RotulosGuia> {
        // RotulosGuia is built positionally, so the argument order must match its constructor. It
        // is not the same order as the named fields in saveGuiasHistorico below.
        val guias = gestionGuiasDao.getGuiasHistorico()
        val guiasR = guias.map { guia ->
            RotulosGuia(
                guia.codigoUsuario,
                guia.catidadPiezas,
                guia.guiaId,
                guia.ciudadDestino,
                guia.ciudadOrigen,
                guia.nombreCliente,
                guia.nombreDestinatario,
                guia.nombreFormaPago,
                guia.direccionOrigen,
                guia.direccionDestino,
                guia.valorEnvio,
                guia.valorGeneral,
                guia.fecha,
                guia.celularCliente,
                guia.nombreProducto,
                guia.contenido,
                guia.pesoPaquete,
                guia.valorDeclarado,
                guia.imagenEmbarque,
                guia.codigoCliente,
                guia.celularDestinatario,
                guia.qr,
                guia.valorFlete
            )
        }
        return guiasR
    }

    // Insertar guías en Room
    suspend fun saveGuiasHistorico(guias: List<RotulosGuia>) {
        // Named arguments make the order free here. The guide number strPedido1 becomes the
        // entity's guiaId.
        val rotuloHistoricoEntity: List<GuiaHistoricoEntity> = guias.map { guia ->
            GuiaHistoricoEntity(
                guiaId = guia.strPedido1,
                codigoUsuario = guia.intCodusu,
                codigoCliente = guia.intCodCli,
                catidadPiezas = guia.intCantidad,
                ciudadDestino = guia.strCiudadDestino,
                ciudadOrigen = guia.strCiudadOrigen,
                nombreCliente = guia.strNomCli,
                nombreDestinatario = guia.strNomDest,
                nombreFormaPago = guia.strNomForPag,
                direccionOrigen = guia.strDirOri,
                direccionDestino = guia.strDirDest,
                valorEnvio = guia.strValorEnvio,
                valorGeneral = guia.strValorGeneral,
                fecha = guia.strFecha,
                celularCliente = guia.strCelCli,
                celularDestinatario = guia.strCelDes,
                nombreProducto = guia.strNomPrd,
                contenido = guia.strContenido,
                pesoPaquete = guia.strPesoPaq,
                valorDeclarado = guia.strValDec,
                imagenEmbarque = guia.imgEmbarque,
                qr = guia.strQR,
                valorFlete = guia.strValorFlete
            )
        }
        gestionGuiasDao.insertGuiasHistorico(rotuloHistoricoEntity)
    }


    suspend fun deleteGuiasHistorico() =
        gestionGuiasDao.deleteAllGuiasHistorico()


    companion object {
        // Instancia única del repositorio
        @Volatile
        private var INSTANCE: GuiasOfflineRepository? = null

        // Método para obtener una instancia de Singleton
        fun getInstance(): GuiasOfflineRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: GuiasOfflineRepository().also { INSTANCE = it }
            }
        }
    }
}
