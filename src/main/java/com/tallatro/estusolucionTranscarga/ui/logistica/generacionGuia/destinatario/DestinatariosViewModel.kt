/*
 * Supplies the receivers of a client in a given city to observers through clients. It takes them
 * from the remote repository when a connection is available and from the offline repository
 * otherwise. A non-empty online result whose first entry is a real receiver is also handed to the
 * offline repository for storage through saveDestinatarios.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.destinatario

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tallatro.estusolucionTranscarga.modelos.CiudadesD
import com.tallatro.estusolucionTranscarga.modelos.ListaClientesDesti
import com.tallatro.estusolucionTranscarga.repositories.GuiasOfflineRepository
import com.tallatro.estusolucionTranscarga.repositories.Repository
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback
import com.tallatro.estusolucionTranscarga.utilidades.isInternetAvailable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DestinatariosViewModel : ViewModel() {

    /**
     * Null stands for either an error or a null online payload, so observers cannot tell the two
     * apart.
     */
    private val _clients = MutableLiveData<List<ListaClientesDesti>?>()
    val clients: LiveData<List<ListaClientesDesti>?> get() = _clients
    private val repository = Repository.getInstance()
    private val guiasOfflineRepository = GuiasOfflineRepository.getInstance()

    /**
     * The context is used only for the connectivity check, which decides between the online and
     * the offline path.
     */
    fun fetchClients(intCodCli: Int, city: CiudadesD,context: Context) {
        viewModelScope.launch {
            if (isInternetAvailable(context)) {
                repository.fetchReceivers(intCodCli, city.strCodCiuDe, city.strNomCiuDe, object :
                    ApiResponseCallback<ArrayList<ListaClientesDesti>> {
                    override fun onSuccess(data: ArrayList<ListaClientesDesti>?) {
                        // The result is posted before it is stored, so observers get online data
                        // whether or not it is cached.
                        _clients.postValue(data)
                        if (data!=null){
                            // A first entry with code -1 means there are no real receivers to cache
                            if (data.isNotEmpty() && data!![0].intCodDest != -1){
                                saveDestinatarios(data!!, intCodCli)
                            }
                        }
                    }

                    override fun onError(errorMessage: String) {
                        _clients.postValue(null)
                    }
                })
            }
            else {
                // The offline read runs on the IO dispatcher, which is why postValue is needed
                // here: setValue may only be called on the main thread.
                withContext(Dispatchers.IO) {
                    // Offline lookup is keyed by city name and client code, while the online call
                    // also sends the city code.
                    _clients.postValue(guiasOfflineRepository.getDestinatarios(city.strNomCiuDe, intCodCli))
                }
            }
        }
    }

    fun saveDestinatarios(destinatarios:List<ListaClientesDesti>, intCodCli: Int){
        // The insert is tied to viewModelScope, so it is cancelled if the ViewModel is cleared
        // before it finishes.
        viewModelScope.launch(Dispatchers.IO) {
            guiasOfflineRepository.insertDestinatarios(destinatarios, intCodCli)
        }

    }
}
