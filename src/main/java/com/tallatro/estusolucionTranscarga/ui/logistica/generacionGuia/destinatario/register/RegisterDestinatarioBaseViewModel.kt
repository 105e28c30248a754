/*
 * Registers or edits a receiver for a client and reports the outcome as a Boolean through
 * resultCreateClient, which createClient and updateClient share. Creation goes to the remote
 * repository when a connection is available and to the offline repository otherwise. In both
 * cases, on success the assigned code is written back into the passed ClientesR, so callers can
 * read client.intCodCli once they observe true. Updates go only to the remote repository, with no
 * connectivity check. The class is open, and it takes its log tag from
 * RegisterDestinatarioViewModel.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.destinatario.register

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

open class RegisterDestinatarioBaseViewModel : ViewModel() {
    private val mRepository: Repository = Repository.getInstance()
    private val guiasOfflineRepository = GuiasOfflineRepository.getInstance()

    /**
     * Stays null until the first result. Because both operations post here, an observer cannot
     * tell which one produced a value.
     */
    private val _resultCreateClient = MutableLiveData<Boolean?>()
    val resultCreateClient: LiveData<Boolean?> get() = _resultCreateClient

    /**
     * Unlike updateClient, this sends the city code and requires non-null coordinates.
     */
    fun createClient(intCodCli: Int, client: ClientesR, latitud: Float, longitud: Float,context: Context) {

        viewModelScope.launch {
            if (isInternetAvailable(context)) {
                mRepository.createReceiver(intCodCli,
                    client.strNomCli,
                    client.strApellido,
                    client.strDireccion,
                    client.strCedula,
                    client.strCelCli,
                    client.strCorreo,
                    client.strCodCiu,
                    client.strCompania,
                    client.intCorp,
                    client.strDetalle,
                    latitud,
                    longitud,
                    object : ApiResponseCallback<String> {
                        override fun onSuccess(data: String?) {
                            // A non-empty reply is taken as the new receiver code, and toInt
                            // expects it to hold only an integer: a reply of "42" sets intCodCli
                            // to 42.
                            if (!data.isNullOrEmpty()){
                                client.intCodCli = data.toInt()
                                _resultCreateClient.postValue(true)
                            }
                            else{
                                _resultCreateClient.postValue(false)
                            }
                        }

                        override fun onError(errorMessage: String) {
                            Log.d(RegisterDestinatarioViewModel.TAG, errorMessage)
                            _resultCreateClient.postValue(false)
                        }
                    })
            }
            else{
                withContext(Dispatchers.IO) {
                    // For example, a stored result of 7 becomes intCodCli -7. toInt truncates the
                    // value to Int.
                    val resultado = guiasOfflineRepository.insertCreateClient(client, intCodCli, latitud,longitud)
                    // Clients stored offline get a negative id derived from the local row id
                    client.intCodCli = (resultado * -1).toInt()
                    // The offline path has no failure branch and always reports success.
                    _resultCreateClient.postValue(true)
                }
            }
        }
    }

    /**
     * Not launched in a coroutine, so the repository call is made on the caller's thread. The
     * client is identified by its current intCodCli.
     */
    fun updateClient(
        client: ClientesR,
        latitud: Float?,
        longitud: Float?,
    ) {
        mRepository.updateReceiver(
            client.intCodCli,
            client.strNomCli,
            client.strApellido,
            client.strDireccion,
            client.strCedula,
            client.strCelCli,
            client.strCorreo,
            client.strCompania,
            client.intCorp,
            client.strDetalle,
            latitud,
            longitud,
            object : ApiResponseCallback<Boolean> {
                override fun onSuccess(data: Boolean?) {
                    // A null payload counts as failure.
                    _resultCreateClient.postValue(data?: false)
                }

                // Errors are logged and reported to observers as failure.
                override fun onError(errorMessage: String) {
                    Log.d(RegisterDestinatarioViewModel.TAG, errorMessage)
                    _resultCreateClient.postValue(false)
                }
            }
        )
    }
}
