/*
 * Loads the guide history into an observable list, picking the remote repository or offline
 * storage by connectivity. Online, the fetched list is posted at once and then replaces the stored
 * historic copy. Offline, locally stored guides are converted and merged with that saved copy.
 * Subclasses share the list and repository through the protected members.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.historicoGuias

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.activeandroid.util.Log
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia
import com.tallatro.estusolucionTranscarga.repositories.GuiasOfflineRepository
import com.tallatro.estusolucionTranscarga.repositories.Repository
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback
import com.tallatro.estusolucionTranscarga.utilidades.getCurrentFormatDate
import com.tallatro.estusolucionTranscarga.utilidades.isInternetAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class HistoricoGuiasBaseViewModel : ViewModel() {
    internal val guiasOfflineRepository = GuiasOfflineRepository.getInstance()
    private val repositoryInstance = Repository.getInstance()

    protected val _lstGuias = MutableLiveData<ArrayList<RotulosGuia>>()
    val lstGuias: LiveData<ArrayList<RotulosGuia>> = _lstGuias
    protected val repository get() = repositoryInstance

    fun getListaGuias(context: Context) {
        viewModelScope.launch(Dispatchers.IO){
            if(isInternetAvailable(context)){
                // The fetch is keyed by the current formatted date, and results arrive through the
                // callback rather than a return value.
                repository.fetchHistoric(getCurrentFormatDate(), object : ApiResponseCallback<ArrayList<RotulosGuia>>{
                    override fun onSuccess(data: ArrayList<RotulosGuia>) {
                        _lstGuias.postValue(data)
                        // Deletion runs before the check, so a response that is not saved still
                        // clears the offline history.
                        viewModelScope.launch(Dispatchers.IO) {
                            guiasOfflineRepository.deleteGuiasHistorico()
                            // Example: if the first element has intCantidad 0, the stored history
                            // is cleared and nothing is saved.
                            if(data.isNotEmpty() && data[0].intCantidad != 0){
                                guiasOfflineRepository.saveGuiasHistorico(data)
                            }
                        }
                    }

                    // On error nothing is posted, so observers keep whatever list they last
                    // received.
                    override fun onError(errorMessage: String) {
                        Log.e("ERROR", errorMessage)
                    }

                })
            }else{
                getOfflineGuias()
            }
        }
    }

    internal suspend fun getOfflineGuias() {
        val guiasOffHis = guiasOfflineRepository.getGuiasHistorico()
        // Fields are passed positionally, valorTotal appears twice, two slots get "na", and an
        // empty valorFlete becomes "0".
        val guias = guiasOfflineRepository.getGuias().map {
            RotulosGuia(it.codigoUsuario, it.cantidadPiezas, it.idGuia, it.ciudadDestino,
                it.ciudadOrigen, it.nombreCliente, it.nombreDestinatario, it.nombreFormaPago,
                it.direccionCliente, it.direccionDestinatario, it.valorTotal, it.valorTotal,
                it.fechaGenerada, it.telefonoCliente, it.nombreProducto, it.contenido, it.peso,
                it.valorDeclarado, "na", it.codigoCliente, it.telefonoDestinatario, "na",
                it.valorFlete.ifEmpty { "0" })
        }
       // Locally stored guides are listed before the saved historic ones.
       val allData =  (guias + guiasOffHis).toList()
        _lstGuias.postValue(allData.toCollection(ArrayList()))
    }
}
