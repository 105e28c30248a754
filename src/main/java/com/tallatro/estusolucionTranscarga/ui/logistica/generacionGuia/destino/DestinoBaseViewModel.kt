/*
 * Copies a list of destination cities into local storage and reads them back for observers.
 * updateCities replaces the stored rows on an IO coroutine, and getOfflineCities loads them on IO
 * and posts them to ciudades, which subclasses can also set through _ciudades. Each call launches
 * its own coroutine, so a read is not ordered after an earlier update.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.destino

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tallatro.estusolucionTranscarga.modelo_db.CiudadEntity
import com.tallatro.estusolucionTranscarga.modelos.CiudadesD
import com.tallatro.estusolucionTranscarga.repositories.GuiasOfflineRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class DestinoBaseViewModel : ViewModel() {

    private val guiasOfflineRepository = GuiasOfflineRepository.getInstance()

    protected val _ciudades = MutableLiveData<List<CiudadesD>>()
    val ciudades: LiveData<List<CiudadesD>> = _ciudades

    protected fun updateCities(cities: List<CiudadesD>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Deleting first, in the same coroutine, keeps old rows from sitting beside the new
            // ones; an empty list leaves the table cleared.
            guiasOfflineRepository.deleteCities()
            guiasOfflineRepository.insertCities(
                cities.map { city ->
                    CiudadEntity(
                        city.strCodCiuDe,
                        city.strNomCiuDe,
                        city.strOficina
                    )
                }
            )
        }
    }

    protected fun getOfflineCities() {
        viewModelScope.launch(Dispatchers.IO) {
            val listEntity = guiasOfflineRepository.getCities()
            // postValue is used because this runs on an IO thread; if several posts land before
            // the main thread handles them, observers see only the last.
            _ciudades.postValue(
                listEntity.map { city ->
                    CiudadesD(
                        city.codigoCiudad,
                        city.nombreCiudad,
                        city.oficina
                    )
                }
            )
        }
    }
}
