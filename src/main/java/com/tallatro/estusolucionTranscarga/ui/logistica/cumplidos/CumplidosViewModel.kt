/*
 * Supplies Estado records to the UI through LiveData and searches GuiasD records stored locally.
 * fetchEstados runs on the IO dispatcher and picks either the SOAP service or the repository,
 * depending on connectivity. A successful service response replaces the stored estados, so the
 * database keeps the last online list for offline use. The search loads guías from the repository
 * into memory on first use, then filters that list.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.cumplidos

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tallatro.estusolucionTranscarga.modelos.Estado
import com.tallatro.estusolucionTranscarga.modelos.GuiasD
import com.tallatro.estusolucionTranscarga.repositories.EstadoGuiasRepository
import com.tallatro.estusolucionTranscarga.soap.SoapClient
import com.tallatro.estusolucionTranscarga.utilidades.SessionManager
import com.tallatro.estusolucionTranscarga.utilidades.isInternetAvailable
import fr.arnaudguyon.xmltojsonlib.XmlToJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.ksoap2.serialization.SoapObject

class CumplidosViewModel() : ViewModel() {

    private val _estados = MutableLiveData<ArrayList<Estado>?>()
    val estados: LiveData<ArrayList<Estado>?> = _estados
    /**
     * Filled once by searchGuiasDatabase and never cleared, so later repository changes are not
     * seen; an empty repository result is fetched again on each search.
     */
    private val guias = ArrayList<GuiasD>()

    private val namespace = "http://tempuri.org/"
    private val methodGetEstados = "Estados"

    private val sessionManager = SessionManager.getInstance()
    private val estadoGuiasRepository = EstadoGuiasRepository.getInstance()

    // Loads from the web service when online, otherwise from the local database
    fun fetchEstados(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (isInternetAvailable(context)) getEstadosFromWS()
                else getEstadosFromDatabase()
            } catch (e: Exception) {
                e.printStackTrace()
                // Observers get null on any failure here, and also when the local table is empty.
                _estados.postValue(null)
            }
        }
    }

    private suspend fun getEstadosFromWS() {
        val request = SoapObject(namespace, methodGetEstados)
        val soapAction = namespace + methodGetEstados
        val url = sessionManager.getBaseUrl()
        val envelope = SoapClient.sendRequest(request, soapAction, url)

        val parser = XmlToJson.Builder(envelope.toString())
        val jsonObject = parser.build()

        // When the response holds a single ENV_ESTADO, XmlToJson yields an object instead of an
        // array, so optJSONArray returns null and the object is wrapped in a one-element
        // JSONArray; other parsing errors throw, and fetchEstados then posts null.
        val newDataSet: JSONObject? = jsonObject.toJson()?.getJSONObject("NewDataSet")
        (newDataSet?.optJSONArray("ENV_ESTADO")
            ?: JSONArray().put(newDataSet?.getJSONObject("ENV_ESTADO"))).let { jsonArray ->
            ArrayList<Estado>().apply {
                (0 until jsonArray.length()).forEach { index ->
                    jsonArray.getJSONObject(index).let { json ->
                        Estado(
                            json.getString("CODEST"),
                            json.getString("NOMEST")
                        ).also {
                            add(it)
                        }
                    }
                }
                // An empty service result returns without posting, so observers and stored estados
                // keep their previous values.
                if (isEmpty()) return
                _estados.postValue(this)
                // Deleting before saving makes the stored table match the latest service list
                // instead of adding to it.
                estadoGuiasRepository.deleteEstados()
                estadoGuiasRepository.saveEstados(this)
            }
        }
    }

    private suspend fun getEstadosFromDatabase() {
        val estadosFromDatabase = estadoGuiasRepository.getEstados()
        if (estadosFromDatabase.isNotEmpty()) {
            _estados.postValue(estadosFromDatabase)
        } else {
            _estados.postValue(null)
        }
    }

    /**
     * Blocks the calling thread until the IO work ends. The guía number matches case-sensitively
     * and the recipient case-insensitively, so "ana" finds recipient "ANA RUIZ".
     */
    fun searchGuiasDatabase(search: String): ArrayList<GuiasD> = runBlocking(Dispatchers.IO) {
        if (guias.isEmpty()) guias.addAll(estadoGuiasRepository.getGuias())
        guias.filter { guiasD ->
            guiasD.strGuia.contains(search) || guiasD.strDestinatario.lowercase().contains(
                search.lowercase()
            )
        }.let { ArrayList(it) }
    }
}
