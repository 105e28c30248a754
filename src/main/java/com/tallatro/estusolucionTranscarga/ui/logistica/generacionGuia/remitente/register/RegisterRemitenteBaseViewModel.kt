/*
 * Creates or updates a client and reports the outcome through one Boolean LiveData that both
 * operations share, so an observer cannot tell from the value alone which operation produced it.
 * Online creation sends the client's fields to the remote repository and writes the returned code
 * into the caller's ClientesR object. Offline creation inserts the client locally and stores the
 * negated local id as its code instead. Updating always goes to the remote repository, with no
 * connectivity check. The class is open so screens can subclass it, and its logging uses
 * RegisterRemitenteViewModel's tag.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.remitente.register

import android.content.Context
import android.util.Log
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

open class RegisterRemitenteBaseViewModel : ViewModel() {

    private val mRepository: Repository = Repository.getInstance()
    private val guiasOfflineRepository = GuiasOfflineRepository.getInstance()

    private val _resultCreateClient = MutableLiveData<Boolean>()
    val resultCreateClient: LiveData<Boolean> = _resultCreateClient

    fun createClient(client: ClientesR, context: Context) {
        viewModelScope.launch {
            if (isInternetAvailable(context)) {
                // The client object passed in is mutated here, so the caller sees the new
                // intCodCli once true is posted.
                mRepository.createClient(client.intIdentification, client.strNomCli,
                    client.strApellido, client.strDireccion, client.strCedula,
                    client.strCelCli, client.strCorreo, client.strCodCiu,
                    client.strCompania, object : ApiResponseCallback<String> {
                        override fun onSuccess(data: String?) {
                            if (!data.isNullOrEmpty()) {
                                // The server's reply is parsed as the client code, so "125"
                                // becomes 125. A null or empty reply is treated as failure.
                                client.intCodCli = data.toInt()
                                _resultCreateClient.postValue(true)
                            } else {
                                _resultCreateClient.postValue(false)
                            }
                        }

                        override fun onError(errorMessage: String) {
                            Log.d(RegisterRemitenteViewModel.TAG, errorMessage)
                            _resultCreateClient.postValue(false)
                        }
                    })
            } else {
                // Offline: store the client locally and give it the negated local id as code
                withContext(Dispatchers.IO) {
                    val id = guiasOfflineRepository.insertCreateClient(client)
                    // Local row id 7 becomes code -7, so a locally created client gets a negative
                    // code.
                    client.intCodCli = (id * -1).toInt()
                    _resultCreateClient.postValue(true)
                }
            }
        }
    }

    fun updateClient(client: ClientesR, strCodCiu: String) {
        // The city code comes from the parameter, not from client.strCodCiu, and the client is
        // identified by intCodCli together with intCorp.
        mRepository.updateClient(client.intCorp, client.strNomCli,
            client.strApellido, client.strDireccion, client.strCedula,
            client.strCelCli, client.strCorreo, client.intCodCli, client.strCompania,
            strCodCiu, object : ApiResponseCallback<Boolean> {

                override fun onSuccess(data: Boolean?) {
                    // A null result from the server counts as failure.
                    _resultCreateClient.postValue(data ?: false)
                }

                override fun onError(errorMessage: String) {
                    // An error is logged and reported to observers as failure.
                    Log.d(RegisterRemitenteViewModel.TAG, errorMessage)
                    _resultCreateClient.postValue(false)
                }

            })
    }
}
