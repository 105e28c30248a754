/*
 * Loads sender clients matching a filter and publishes them through the clients LiveData. When a
 * connection is available the list comes from the remote repository and is also cached in the
 * offline repository; otherwise it is read from that local store. A remote error publishes null,
 * so observers must handle a null list as well as an empty one.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.remitente

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tallatro.estusolucionTranscarga.modelos.ClientesR
import com.tallatro.estusolucionTranscarga.repositories.GuiasOfflineRepository
import com.tallatro.estusolucionTranscarga.repositories.Repository
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback
import com.tallatro.estusolucionTranscarga.utilidades.isInternetAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemitentesViewModel : ViewModel() {

    private val repository = Repository.getInstance()
    private val guiasOfflineRepository = GuiasOfflineRepository.getInstance()

    private val _clients = MutableLiveData<List<ClientesR>>()
    val clients: LiveData<List<ClientesR>> = _clients

    fun fetchClients(strFiltro: String, context: Context) {
        viewModelScope.launch {
            // Connectivity is checked once, when the call is made, and that result picks the
            // source for the whole request.
            if (isInternetAvailable(context)) {
                repository.fetchClients(strFiltro, object : ApiResponseCallback<ArrayList<ClientesR>> {
                    override fun onSuccess(data: ArrayList<ClientesR>?) {
                        // The list is published before it is cached, so the UI does not wait for
                        // the local write.
                        _clients.postValue(data)
                        if (data != null) {
                            saveClients(data)
                        }
                    }
                    override fun onError(errorMessage: String) {
                        // Null is posted on error, which observers can tell apart from an empty
                        // result.
                        _clients.postValue(null)
                    }
                })
            } else {
                // Without a connection, read the clients stored locally
                withContext(Dispatchers.IO) {
                    // The local query runs on the IO dispatcher, and postValue hands the result to
                    // the main thread.
                    _clients.postValue(guiasOfflineRepository.getClients(strFiltro))
                }
            }
        }
    }

    fun saveClients(clients: List<ClientesR>) {
        // The insert runs on IO inside viewModelScope, so it is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            guiasOfflineRepository.insertClients(clients)
        }
    }
}
