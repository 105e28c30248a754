/*
 * Singleton repository that converts delivery guides, their possible states and state-change
 * records between the app's model classes and Room entities, all through one DAO. Guides and
 * states are written by insert calls and read back converted into model lists. Each state change
 * first writes its photos to app internal storage as JPEG and keeps only their file paths in the
 * stored record. Counting, listing and deleting those records go straight to the DAO.
 * updateEstadoGuia takes the state name from the stored state list, so saveEstados must already
 * hold the new code.
 */
package com.tallatro.estusolucionTranscarga.repositories

import android.content.Context
import android.graphics.Bitmap
import com.tallatro.estusolucionTranscarga.db.AppRoomDatabase
import com.tallatro.estusolucionTranscarga.modelo_db.ActualizacionEstadoGuiaEntity
import com.tallatro.estusolucionTranscarga.modelo_db.EstadoEntity
import com.tallatro.estusolucionTranscarga.modelo_db.EstadoGuiaEntity
import com.tallatro.estusolucionTranscarga.modelo_db.dao.GestionEstadosGuiaDao
import com.tallatro.estusolucionTranscarga.modelos.Estado
import com.tallatro.estusolucionTranscarga.modelos.GuiasD
import java.io.File
import java.io.FileOutputStream

/**
 * The private constructor leaves getInstance as the only way to build the repository.
 */
class EstadoGuiasRepository private constructor() {

    private val gestionEstadosGuiasDao: GestionEstadosGuiaDao

    init {
        // The database must already exist before the first getInstance call; a null result from
        // getDatabase() makes the !! throw NullPointerException.
        gestionEstadosGuiasDao = AppRoomDatabase.getDatabase()!!.gestionEstadosGuiasDao()
    }
    companion object {
        @Volatile
        private var instance: EstadoGuiasRepository? = null

        fun getInstance(): EstadoGuiasRepository {
            // Double-checked locking: the fast path skips the lock once the instance is set, and
            // @Volatile makes that write visible to other threads.
            return instance ?: synchronized(this) {
                instance ?: EstadoGuiasRepository().also { instance = it }
            }
        }
    }

    /**
     * Fields are passed by position, so their order must match the EstadoGuiaEntity constructor.
     */
    suspend fun saveGuias(guias: List<GuiasD>){
        val estadosGuiasEntities = guias.map {
            EstadoGuiaEntity(
                it.pedido1,
                it.remitente,
                it.teldes,
                it.strDireccionDe,
                it.strCelular,
                it.dircli,
                it.nomprd,
                it.strDescripcionP,
                it.strDestinatario,
                it.strValor,
                it.strPeso,
                it.strNomForPag,
                it.strEstado,
                it.intCodEstado,
                it.strPrueba,
                it.valorDeclarado,
                it.observacion
            )
        }
        gestionEstadosGuiasDao.insertEstadosGuias(estadosGuiasEntities)
    }

    /**
     * Entity fields are passed by position into GuiasD; guiaId fills both the first and the
     * eleventh argument.
     */
    suspend fun getGuias(enReparto: Boolean = false): ArrayList<GuiasD> {
        val estadosGuias = gestionEstadosGuiasDao.getEstadosGuias()
        var guias: List<GuiasD>? = estadosGuias?.map {
            GuiasD(
                it.guiaId,
                it.descripcionProducto,
                it.destinatario,
                it.valor,
                it.peso,
                it.direccionDestinatario,
                it.remitente,
                it.telefonoDestinatario,
                it.direccionCliente,
                it.nombreProducto,
                it.guiaId,
                it.nombreFormaPago,
                it.nombreEstado,
                it.codigoEstado,
                it.prueba,
                it.telefonoCliente,
                it.valorDeclarado,
                it.observacion
            )
        }
        // With enReparto set, guides whose state code is 600 or 555 are left out.
        if(enReparto) {
            guias = guias?.filter { it.intCodEstado != 600 && it.intCodEstado != 555 }
        }

        // An empty result becomes a one-item list holding the placeholder guide "No hay guias".
        // For example, if every stored guide has code 600 and enReparto is true, the caller gets
        // that single placeholder, never an empty list.
        if(guias?.isEmpty() == true){
            return arrayListOf(GuiasD("No hay guias", "", "", "", "", "", "", "", ""))
        }

        return ArrayList(guias!!)
    }

    suspend fun deleteGuias(){
        gestionEstadosGuiasDao.deleteEstadosGuias()
    }

    //Estados posibles de una guia
    suspend fun saveEstados(estados: ArrayList<Estado>){
        val estadosEntities = estados.map {
            EstadoEntity(
                estadoId = it.idEstado,
                estado = it.nomEstado
            )
        }
        gestionEstadosGuiasDao.insertEstadoGuia(estadosEntities)
    }

    suspend fun getEstados(): ArrayList<Estado>{
        val estados = gestionEstadosGuiasDao.getEstados().map {
            Estado(
                it.estadoId,
                it.estado
            )
        }

        return ArrayList(estados)
    }

    suspend fun deleteEstados(){
        gestionEstadosGuiasDao.deleteEstados()
    }

    /**
     * Writes the bitmap as JPEG at quality 80 under filesDir, overwriting any file with the same
     * name. The use block closes the stream even if compress throws, and the absolute path it
     * returns is what the records store.
     */
    fun saveImageToInternalStorage(context: Context, bitmap: Bitmap, fileName: String): String {
        val file = File(context.filesDir, fileName)
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        }
        return file.absolutePath
    }

    //Modificacion de estados de las guias
    suspend fun saveActualizacionEstadoGuia(
            nroGuia: String,
            fechaEstado: String,
            estado: Int,
            latitud: String,
            longitud: String,
            bitmapFirma: Bitmap?,
            bitmapGuia: Bitmap,
            listaImg: List<Bitmap>,
            usuarioRecibe: String,
            observacion: String,
            context: Context
    ){

        // Paths are joined with commas and the trailing comma is dropped, so two images give
        // "a.jpeg,b.jpeg" and no images give "". Each name carries the image's position in the
        // list, so names taken in the same millisecond stay distinct.
        val listaImgString = listaImg
                .mapIndexed { i, img -> saveImageToInternalStorage(context, img, "${nroGuia}_${System.currentTimeMillis()}_$i.jpeg") }
                .fold("") { acc, path -> "$acc$path," }
                .dropLast(1)

        // Guardar las imágenes en el almacenamiento interno
        val firmaPath = bitmapFirma?.let {
            // When there is no signature bitmap, nothing is written and firmaPath is the empty
            // string.
            saveImageToInternalStorage(
                    context,
                    it,
                    "Firma_${nroGuia}_${System.currentTimeMillis()}.jpeg"
            )
        } ?: ""
        // The guide photo is required and is always written, with a timestamped name.
        val guiaPath = saveImageToInternalStorage(
                context,
                bitmapGuia,
                "Guia_${nroGuia}_${System.currentTimeMillis()}.jpeg"
        )

        // The record holds only paths and strings, so the images live on only as the files written
        // above.
        val actualizacionEstadoGuiaEntity = ActualizacionEstadoGuiaEntity(
                nroGuia = nroGuia,
                fechaEstado = fechaEstado,
                estado = estado,
                latitud = latitud,
                longitud = longitud,
                firmaURL = firmaPath,
                imagenGuiaURL = guiaPath,
                usuarioRecibe = usuarioRecibe,
                observacion = observacion,
                imagenesURLs = listaImgString,
        )
        gestionEstadosGuiasDao.insertActualizacionEstadoGuia(actualizacionEstadoGuiaEntity)
    }

    /**
     * Returns the DAO's count of state-change records directly.
     */
    suspend fun getActualizacionesEstadoCantidad(): Int{
        return gestionEstadosGuiasDao.getActualizacionesEstadoGuiaCantidad()
    }


    /**
     * Copies the DAO list into a new ArrayList for callers that need that type.
     */
    suspend fun getActualizacionesEstado(): ArrayList<ActualizacionEstadoGuiaEntity>{
        val actualizaciones = gestionEstadosGuiasDao.getActualizacionesEstadoGuia()
        return ArrayList(actualizaciones)
    }

    suspend fun deleteActualizacionesEstadoGuia(actualizacionId: Long){
        gestionEstadosGuiasDao.deleteActualizacionesEstadoGuia(actualizacionId)
    }

    /**
     * estadoId is a String, so the new code is compared as nuevoEstado.toString(). If no stored
     * state matches, the !! throws before anything is written. copy keeps every other field, and
     * the single updated guide is written back through insertEstadosGuias.
     */
    suspend fun updateEstadoGuia(nroGuia: String, nuevoEstado: Int){
        val guia = gestionEstadosGuiasDao.getEstadoGuia(nroGuia)
        val estados = gestionEstadosGuiasDao.getEstados()
        val estado = estados.find { it.estadoId == nuevoEstado.toString() }
        val guiaActualizada = guia.copy(
                codigoEstado = nuevoEstado,
                nombreEstado = estado!!.estado
        )

        val guiasActualizadas = listOf(guiaActualizada)
        gestionEstadosGuiasDao.insertEstadosGuias(guiasActualizadas)
    }

}
