/*
 * Holds the guides scanned for a load, as a map keyed by order number that is mirrored into the
 * local database under the CARGUE section, and fetches regionals, loads and available guides from
 * the remote repository. The init block starts three fetches, and their callbacks post results
 * into LiveData for the screen. fetchGuiasDisponibles reads the keys of selectedRegionales, and
 * getInfoGuia searches the last list it posted. sendGuide reports a guide to a load, and on
 * success drops that guide from the map and from the database.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.cargueGuias

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tallatro.estusolucionTranscarga.modelo_db.AppSectionEnum
import com.tallatro.estusolucionTranscarga.modelos.CiudadesD
import com.tallatro.estusolucionTranscarga.modelos.RotuloImp
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia
import com.tallatro.estusolucionTranscarga.repositories.GuiaDatabaseRepository
import com.tallatro.estusolucionTranscarga.repositories.Repository
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The default argument builds a new database repository when none is passed in.
 */
class CargueViewModel(private val guiaDatabaseRepository: GuiaDatabaseRepository = GuiaDatabaseRepository()) :
    ViewModel() {
    companion object{
        private const val TAG = "CargueQRActivity"
    }
    private val appSection = AppSectionEnum.CARGUE
    /**
     * Keyed by strPedido1, so each order number holds at most one RotulosGuia.
     */
    private val _listaGuias = MutableLiveData<Map<String, RotulosGuia>>()
    val listaGuias: LiveData<Map<String, RotulosGuia>> = _listaGuias

    private val _listaCargues = MutableLiveData<ArrayList<String>?>()
    val listaCargues: LiveData<ArrayList<String>?> = _listaCargues
    private val _guiasDisponibles = MutableLiveData<ArrayList<RotuloImp>?>()
    val guiasDisponibles: LiveData<ArrayList<RotuloImp>?> = _guiasDisponibles
    private val _regionales = MutableLiveData<ArrayList<CiudadesD>?>()
    val regionales: LiveData<ArrayList<CiudadesD>?> = _regionales
    private val _sentGuiaResult = MutableLiveData<String?>()
    val sentGuiaResult: LiveData<String?> = _sentGuiaResult
    /**
     * Only the keys are read here, joined into the regional filter for available guides.
     */
    val selectedRegionales = mutableMapOf<String, String>()
    private var mRepository: Repository

    init {
        mRepository = Repository.getInstance()
        fetchLstRegional()
        fetchLstCargues()
        fetchListaGuias()
    }

    private fun fetchListaGuias() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = guiaDatabaseRepository.getAll(appSection)
            val mDiccionarioGuias = HashMap<String, RotulosGuia>()

            // A later row with the same strPedido1 replaces an earlier one; postValue is used
            // because this runs on the IO dispatcher.
            result.forEach {
                mDiccionarioGuias[it.strPedido1] = it
            }
            _listaGuias.postValue(mDiccionarioGuias)

        }
    }

    fun fetchGuiasDisponibles() {
        // Keys "01" and "05" give "01,05", and an empty selection gives an empty string.
        mRepository.fetchAvailableGuides(
            selectedRegionales.keys.joinToString(","),
            object : ApiResponseCallback<ArrayList<RotuloImp>> {
                override fun onSuccess(data: ArrayList<RotuloImp>?) {
                    _guiasDisponibles.postValue(data)
                }

                override fun onError(errorMessage: String) {
                    _guiasDisponibles.postValue(null)
                    Log.d(TAG, errorMessage)


                }

            })
    }

    private fun fetchLstRegional() {
        mRepository.fetchLstRegional(object : ApiResponseCallback<ArrayList<CiudadesD>> {
            override fun onSuccess(data: ArrayList<CiudadesD>?) {
                // A placeholder with id "-1" goes to index 0 so the picker opens on a prompt; when
                // the data is null, null is posted unchanged.
                data?.add(0, CiudadesD("-1", "Seleccione 1 o mas regionales", ""))
                _regionales.postValue(data)
            }

            override fun onError(errorMessage: String) {
                _regionales.postValue(null)
                Log.d(TAG, errorMessage)


            }

        })
    }

    private fun fetchLstCargues() {
        mRepository.fetchLstLoads(object : ApiResponseCallback<ArrayList<String>?> {
            override fun onSuccess(data: ArrayList<String>?) {
                _listaCargues.postValue(data)
            }

            override fun onError(errorMessage: String) {
                _listaCargues.postValue(null)
                Log.d(TAG, errorMessage)


            }

        })
    }

    fun setListaGuias(lst: Map<String, RotulosGuia>) {
        // This is set synchronously, so it must be called on the main thread, and the database
        // insert below reads the value just set.
        _listaGuias.value = lst
        viewModelScope.launch(Dispatchers.IO){
            guiaDatabaseRepository.insertAll(_listaGuias.value!!.values.toTypedArray(), appSection)
        }
    }
    fun sendGuide(strPedido: String, strCodCargue: String) {
        mRepository.loadGuide(
            strPedido,
            strCodCargue,
            object : ApiResponseCallback<String> {
                override fun onSuccess(data: String) {
                    // Only a guide already in the map is removed; the result is posted either way.
                    _listaGuias.value?.get(strPedido)?.let {
                        viewModelScope.launch(Dispatchers.IO){
                            guiaDatabaseRepository.delete(it, appSection)
                        }
                        // The guide leaves the list on screen too, set on the main thread as
                        // scanning's deleteGuia does.
                        viewModelScope.launch { _listaGuias.value = _listaGuias.value.orEmpty() - strPedido }
                    }
                    _sentGuiaResult.postValue(data)
                }

                override fun onError(errorMessage: String) {
                    _sentGuiaResult.postValue(errorMessage)
                    Log.d(TAG, errorMessage)

                }

            })
    }

    /**
     * When no list has arrived yet or nothing matches, a RotuloImp with id -1 and empty fields is
     * returned.
     */
    fun getInfoGuia(idGuia: String): RotuloImp {
        return _guiasDisponibles.value?.firstOrNull { rotuloImp ->
            rotuloImp.strPedido1 == idGuia
        } ?: RotuloImp(-1,"","","","")
    }

    fun verificarSiPiezaHaSidoLeida(rotulo: Array<String>): Boolean {
        // rotulo[0] is the order and rotulo[1] the piece number; an array shorter than two throws,
        // and so does a piece that is not a number. An unknown guide gives false.
        return _listaGuias.value?.get(rotulo[0])?.piezas?.contains(rotulo[1].toInt()) == true
    }

    fun limpiarGuias() {
        // The on-screen map is emptied at once, while the database rows for this section are
        // deleted in the background.
        _listaGuias.value = hashMapOf()
        viewModelScope.launch(Dispatchers.IO) {
            guiaDatabaseRepository.deleteAll(appSection)

        }
    }
}
