/*
 * Keeps an in-memory map of guide labels, keyed by order id, and a list of ids whose pieces fall
 * short of their expected count. Both are exposed as LiveData and saved through the repository
 * under the ESCANEO section. Subclasses call initListaGuias to reload the saved labels and
 * initGuiasDisponibles to rebuild the recently removed ids. deleteGuia moves a guide out of the
 * map into that set and stores a timestamped record.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.escaneoGuia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tallatro.estusolucionTranscarga.modelo_db.AppSectionEnum
import com.tallatro.estusolucionTranscarga.modelos.GuiaEscaneada
import com.tallatro.estusolucionTranscarga.modelos.RotuloImp
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia
import com.tallatro.estusolucionTranscarga.repositories.GuiaDatabaseRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class EscaneoViewModel(private val guiaDatabaseRepository: GuiaDatabaseRepository = GuiaDatabaseRepository()) : ViewModel() {

    private val _listaGuias = MutableLiveData<HashMap<String, RotulosGuia>>()
    private val _lstIncompletas = MutableLiveData<ArrayList<String>>()

    val listaGuias: LiveData<HashMap<String, RotulosGuia>> get() = _listaGuias
    val lstIncompletas: LiveData<ArrayList<String>> get() = _lstIncompletas

    /**
     * Ids removed within the last three hours, held in memory only; filled by initGuiasDisponibles
     * and deleteGuia.
     */
    private val guiasEscaneadas = ArrayList<String>()
    private val appSection = AppSectionEnum.ESCANEO

    /** The label writes run one at a time, in the order they were made, so the last map set is the one stored. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val escrituras = Dispatchers.IO.limitedParallelism(1)

    protected fun initListaGuias() {
        viewModelScope.launch(Dispatchers.IO) {
            val guiasFromDB = guiaDatabaseRepository.getAll(appSection)
            val lstGuias = HashMap<String, RotulosGuia>()
            val lstIncompletas = ArrayList<String>()
            guiasFromDB.forEach {
                lstGuias[it.strPedido1] = it
                // A guide with 2 pieces and intCantidad 3 is listed as incomplete; if two rows
                // share strPedido1, the later row replaces the earlier one in the map.
                if (it.piezas.size < it.intCantidad) lstIncompletas.add(it.strPedido1)
            }
            // postValue is used because this runs on an IO thread.
            _listaGuias.postValue(lstGuias)
            _lstIncompletas.postValue(lstIncompletas)
        }
    }

    protected fun initGuiasDisponibles() {
        viewModelScope.launch(Dispatchers.IO) {
            val deltaHoras = 3
            // 3 hours gives 10,800,000 milliseconds.
            val delta = 60 * 60 * 1000 * deltaHoras // Horas*min*seg*millisec

            val currentDate = System.currentTimeMillis()
            val guiasEscaneadas = guiaDatabaseRepository.getAllGuiasEscaneadas(appSection)

            guiasEscaneadas.forEach {
                // A record made four hours ago is deleted, and one made one hour ago is kept as
                // scanned.
                if (currentDate - it.dateTime >= delta) guiaDatabaseRepository.deleteGuiaEscaneada(it.guia, appSection)
                else this@EscaneoViewModel.guiasEscaneadas.add(it.guia)
            }
        }
    }

    fun deleteGuia(idGuia: String) {
        viewModelScope.launch {
            // Does nothing if the map is not loaded yet or the id is absent.
            _listaGuias.value?.let {
                it[idGuia]?.let {
                    // The same map is changed and then set again, so observers are notified.
                    val list = listaGuias.value!!
                    list.remove(idGuia)
                    _listaGuias.value = list

                    _lstIncompletas.value?.remove(idGuia)

                    // The removal record is stored before the label row is deleted.
                    withContext(escrituras) {
                        val guiaEscaneada = GuiaEscaneada(it.strPedido1, System.currentTimeMillis())
                        guiaDatabaseRepository.insertGuiaEscaneada(guiaEscaneada, appSection)
                        guiaDatabaseRepository.delete(it, appSection)
                    }

                    // Runs on the main thread after both writes finish.
                    guiasEscaneadas.add(idGuia)
                }
            }
        }
    }

    fun limpiarGuias() {
        _listaGuias.value = hashMapOf()
        _lstIncompletas.value = arrayListOf()
        // The screen clears at once, and the database delete waits behind earlier queued writes.
        viewModelScope.launch(escrituras) { guiaDatabaseRepository.deleteAll(appSection) }
    }

    fun setListaGuias(lst: HashMap<String, RotulosGuia>) {
        _listaGuias.value = lst
        viewModelScope.launch(escrituras) { guiaDatabaseRepository.insertAll(_listaGuias.value!!.values.toTypedArray(), appSection) }
    }

    fun setListaIncompletas(lst: ArrayList<String>) {
        // Changes memory only and writes nothing to the repository.
        _lstIncompletas.value = lst
    }

    /**
     * A label with order A1 and quantity 3 adds the line "A1/3".
     */
    fun formatString(data: ArrayList<RotuloImp>): String {
        var result = ""

        data.forEach {
            result += it.strPedido1 + "/" + it.intCantidad + "\n"
        }

        return result
    }

    fun guiaHaSidoEscaneada(guia: String) = guiasEscaneadas.contains(guia)
}
