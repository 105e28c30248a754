/*
 * Backs a menu screen by saving and reloading the menu items of each section through a Room DAO,
 * checking whether offline guides or status updates are waiting to be sent, reporting data counts
 * and storage size, and wiping offline guide data. The two writes (menu replacement and data
 * clearing) run on IO coroutines and store their Job in lastWrite. Reads copy that job before
 * launching and join it first, so a read issued after a write sees that write's result. Every
 * result reaches the UI through LiveData posted from background threads.
 */
package com.tallatro.estusolucionTranscarga.ui.menu

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tallatro.estusolucionTranscarga.db.AppRoomDatabase
import com.tallatro.estusolucionTranscarga.modelo_db.MenuItemEntity
import com.tallatro.estusolucionTranscarga.modelo_db.MenuSection
import com.tallatro.estusolucionTranscarga.modelo_db.dao.MenusDao
import com.tallatro.estusolucionTranscarga.modelos.MenuItem
import com.tallatro.estusolucionTranscarga.repositories.EstadoGuiasRepository
import com.tallatro.estusolucionTranscarga.repositories.GuiasOfflineRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MenusViewModel : ViewModel() {
    /**
     * The !! makes construction throw if getDatabase() returns null.
     */
    private val menuPrincipalDao: MenusDao = AppRoomDatabase.getDatabase()!!.menuPrincipalDao()
    private val guiasOfflineRepository: GuiasOfflineRepository = GuiasOfflineRepository.getInstance()
    private val estadoGuiasRepository: EstadoGuiasRepository = EstadoGuiasRepository.getInstance()

    private val _menuItemItems = MutableLiveData<ArrayList<MenuItem>>()
    val menuItemItems: LiveData<ArrayList<MenuItem>> get() = _menuItemItems

    /**
     * Starts false and is only ever posted true by verifyOfflineGuias; nothing here sets it back
     * to false.
     */
    private val _sendOfflineGuias = MutableLiveData(false)
    val sendOfflineGuias: LiveData<Boolean> get() = _sendOfflineGuias

    private val _storageData = MutableLiveData("")
    val storageData: LiveData<String> get() = _storageData

    // The last write (menu update or data clearing); the reads wait for it so they never run
    // before it.
    private var lastWrite: Job? = null

    /**
     * Deleting the section's rows before inserting leaves the section holding exactly the given
     * items; an empty list leaves it empty. Only the newest write's Job is kept in lastWrite.
     */
    fun updateMenuItems(items: List<MenuItem>, section: MenuSection) {
        lastWrite = viewModelScope.launch(Dispatchers.IO) {
            menuPrincipalDao.deleteMenuItems(section.section)
            val entities = items.map { MenuItemEntity(itemId = it.id, icon =  it.icono, name =  it.nombre, section =  section.section) }
            menuPrincipalDao.insertMenuItems(entities)
        }
    }

    fun getMenuItems(section: MenuSection) {
        // Captured before launching, so the read waits for the write pending at call time, not for
        // one started afterwards.
        val pendingWrite = lastWrite
        viewModelScope.launch(Dispatchers.IO) {
            pendingWrite?.join()
            val entities = menuPrincipalDao.getMenuItems(section.section)
            val items = entities.map { MenuItem(it.itemId, it.icon, it.name) }
            // An empty section posts nothing, so observers keep whatever list they last received.
            if (items.isNotEmpty()) {
                _menuItemItems.postValue(ArrayList(items))
            }
        }
    }

    // Acción 1: Verificar guias offline.
    fun verifyOfflineGuias() {
        // Posts true when either count is positive; status updates are only counted when there are
        // no offline guides.
        viewModelScope.launch(Dispatchers.IO) {
            if(guiasOfflineRepository.getOfflineGuiasAmount() > 0) {
                _sendOfflineGuias.postValue(true)
            }
            else {
                // Verificar si hay actualizaciones de estado de guias
                if(estadoGuiasRepository.getActualizacionesEstadoCantidad() > 0) {
                    _sendOfflineGuias.postValue(true)
                }
            }
        }
    }

    // Acción 2: Obtener cantidades de datos.
    fun getStorageData(context: Context) {
        val pendingWrite = lastWrite
        viewModelScope.launch(Dispatchers.IO) {
            pendingWrite?.join()

            // CANTIDADES
            val guiasCantidad = guiasOfflineRepository.getOfflineGuiasAmount()
            val remitentesCantidad = guiasOfflineRepository.getRemitentesCantidad()
            val destinatariosCantidad = guiasOfflineRepository.getDestinatariosCantidad()

            // Obtener la cantidad y el tamaño de las imágenes
            val imagenesData = guiasOfflineRepository.getStoredImagesInfo(context)
            // The repository returns a Pair of image count and total size in bytes.
            val imagenesCantidad = imagenesData.first  // Primer valor es la cantidad
            val imagenesSize = imagenesData.second  // Segundo valor es el tamaño (bytes)

            // TAMAÑO DE LA BASE DE DATOS
            val databaseFile = context.getDatabasePath("room_database")
            // Sizes the main database file plus its "-shm" companion; files that do not exist are
            // filtered out and add nothing to the sum.
            val databaseFiles = listOf(
                databaseFile,
                File(databaseFile.path + "-shm")
            ).filter { it.exists() }
            val databaseSizeStrings = databaseFiles.sumOf { it.length() }

            // **ALMACENAMIENTO TOTAL** (Base de Datos + Imágenes)
            val totalSizeBytes = databaseSizeStrings + imagenesSize

            // Función para convertir los bytes a una unidad legible (KB, MB, GB)
            fun formatSize(bytes: Long): String {
                val kb = 1024L
                val mb = kb * 1024L
                val gb = mb * 1024L
                // Picks the largest unit the value reaches, e.g. 1572864 bytes is at least 1 MB
                // and gives "1.50 MB", while 500 gives "500 Bytes"; String.format uses the default
                // locale, so the decimal separator may vary.
                return when {
                    bytes >= gb -> String.format("%.2f GB", bytes.toDouble() / gb)
                    bytes >= mb -> String.format("%.2f MB", bytes.toDouble() / mb)
                    bytes >= kb -> String.format("%.2f KB", bytes.toDouble() / kb)
                    else -> "$bytes Bytes"
                }
            }

            // Publicar el resultado
            _storageData.postValue("Cantidad de:\nGuias: $guiasCantidad\nRemitentes: $remitentesCantidad\n" +
                    "Destinatarios: $destinatariosCantidad\nImagenes: $imagenesCantidad\n\n" +
                    "Almacenamiento total ocupado: ${formatSize(totalSizeBytes)}"
            )
        }
    }

    // Acción 3: Eliminar datos de guias offline.
    fun clearGuiasData() {
        // Stored as lastWrite so a later getStorageData or getMenuItems call waits until every
        // delete below has finished.
        lastWrite = viewModelScope.launch(Dispatchers.IO) {
            guiasOfflineRepository.deleteFormasPago()
            guiasOfflineRepository.deleteDestinatarios()
            guiasOfflineRepository.deleteClients()
            guiasOfflineRepository.deleteCities()
            guiasOfflineRepository.deleteProductos()
            guiasOfflineRepository.deleteTiposEnvio()
            guiasOfflineRepository.deleteAllGuias()
            guiasOfflineRepository.deleteAllCreateClient()
        }
    }


}
