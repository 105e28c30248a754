package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.tipoEnvio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tallatro.estusolucionTranscarga.modelo_db.TipoEnvioEntity
import com.tallatro.estusolucionTranscarga.modelos.EnviosProd
import com.tallatro.estusolucionTranscarga.repositories.GuiasOfflineRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared base for screens that list shipment types from the offline store; subclasses call the
 * protected loaders and observe tipoEnvios.
 */
open class TipoEnvioBaseViewModel: ViewModel() {

    private val guiasOfflineRepository = GuiasOfflineRepository.getInstance()

    protected val _tipoEnvios = MutableLiveData<List<EnviosProd?>>()
    val tipoEnvios: LiveData<List<EnviosProd?>> = _tipoEnvios

    /**
     * Obtiene los tipos de envíos.
     * @param codigoCiudad código de la ciudad de donde se origina el envío.
     * @param codigoProducto código del producto.
     * @param codigoOficina código de la oficina desde donde se origina el envío.
     */
    protected fun getOfflineTipoEnvios(codigoCiudad: String, codigoProducto: String, codigoOficina: String){
        // Runs on the IO dispatcher so the repository query stays off the main thread; the job is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val tipos = guiasOfflineRepository.getTipoEnvios(codigoCiudad,codigoProducto,codigoOficina)
            val tiposToUpdate = tipos.map {
                EnviosProd(
                    it.codigo,
                    it.nombre,
                    it.cantidadMaximaPiezas
                )
            }
            // postValue rather than setValue because this runs off the main thread; observers get
            // only the latest list if several posts land close together.
            _tipoEnvios.postValue(tiposToUpdate)
        }
    }

    /**
     * Actualiza los tipos de envíos locales.
     * @param newTipoEnvios List<[EnviosProd]> tipos de envíos.
     * @param codigoCiudad String código de la ciudad de donde se origina el envío.
     * @param codigoProducto String código del producto.
     * @param codigoOficina String código de la oficina desde donde se origina el envío.
     */
    protected fun updateTipoEnvios(newTipoEnvios: List<EnviosProd>, codigoCiudad: String, codigoProducto: String, codigoOficina: String){
        // Each row is tagged with the city, office and product it was fetched for, so a later
        // getOfflineTipoEnvios call with the same three codes can find it.
        viewModelScope.launch(Dispatchers.IO) {
            val toUpdate = newTipoEnvios.map {
                TipoEnvioEntity(
                    codigo = it.intCodTienv,
                    nombre = it.strNomEnv,
                    cantidadMaximaPiezas = it.cantidadMaxPiezas,
                    codigoCiudad = codigoCiudad,
                    codigoOficina = codigoOficina,
                    codigoProducto = codigoProducto
                )
            }
            // An empty input list still reaches the repository, with nothing to insert.
            guiasOfflineRepository.insertTipoEnvios(toUpdate)
        }
    }

}
