/*
 * Talks to a SOAP web service for the WMS scan screen: one call loads the selectable states, and
 * another reports a scanned serial under the selected state and user. Each call sets Loading on
 * the main thread, runs the blocking request on the IO dispatcher and posts Success or an error to
 * wsCallState. setPreferences must run first, because it supplies the endpoint and the user id
 * that both calls read. Accepted serials feed a last-five list and a running counter.
 */
package com.tallatro.estusolucionTranscarga.ui.wms

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tallatro.estusolucionTranscarga.modelos.Estado
import fr.arnaudguyon.xmltojsonlib.XmlToJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.ksoap2.SoapEnvelope
import org.ksoap2.serialization.SoapObject
import org.ksoap2.serialization.SoapSerializationEnvelope
import org.ksoap2.transport.HttpTransportSE

class WMSViewModel : ViewModel()
{
    /**
     * Each SOAP action is this namespace followed by the method name.
     */
    private val namespace = "http://tempuri.org/"
    private lateinit var baseUrl: String
    private val methodEstadosWMSEscaneo = "EstadosWMSEscaneo"
    private val methodActualizarEscaneoInventarios = "ActualizarEstadoInventario"

    private val _estadosWMS: MutableLiveData<ArrayList<Estado>> = MutableLiveData()
    val estadosWMS: LiveData<ArrayList<Estado>> = _estadosWMS
    /**
     * Set to the first fetched state and later by the spinner; actualizarEscaneoInventario reads
     * it, so reading it before either assignment throws.
     */
    private lateinit var selectedWMSState: Estado

    /**
     * Holds at most five entries, newest first, each in serial/state-name form for SerialAdapter.
     */
    private val _serialesLeidos: MutableLiveData<java.util.ArrayList<String>> = MutableLiveData(arrayListOf())
    val serialesLeidos: LiveData<java.util.ArrayList<String>> = _serialesLeidos
    /**
     * Counts every accepted serial, including those dropped from the five-entry list.
     */
    private val _cantSerialesLeidos: MutableLiveData<Int> = MutableLiveData(0)
    val cantSerialesLeidos: LiveData<Int> = _cantSerialesLeidos

    private val _wsCallState: MutableLiveData<WSCallState?> = MutableLiveData(null)
    val wsCallState: LiveData<WSCallState?> = _wsCallState

    private lateinit var preferences: SharedPreferences
    private var idUsuario: Int = 0

    fun fetchEstadosWMS()
    {
        _wsCallState.value = WSCallState.Loading

        viewModelScope.launch(Dispatchers.IO)
        {
            val soapObject = SoapObject(namespace, methodEstadosWMSEscaneo)
            // Builds a SOAP 1.2 envelope with .NET-style encoding and no explicit type attributes;
            // the transport times out after 30000 ms.
            val soapSerializationEnvelope = SoapSerializationEnvelope(SoapEnvelope.VER12)
            soapSerializationEnvelope.implicitTypes = true
            soapSerializationEnvelope.setOutputSoapObject(soapObject)
            soapSerializationEnvelope.dotNet = true

            //Flujo donde se almacena la peticion a webservice
            val ht = HttpTransportSE(baseUrl, 30000)
            ht.debug = true

            try {
                ht.call(namespace + methodEstadosWMSEscaneo, soapSerializationEnvelope)

                val response = soapSerializationEnvelope.response.toString()
                val jObj = XmlToJson.Builder(response).build().toJson()
                // The XML result is converted to JSON, and rows are read from
                // NewDataSet.ENV_ESTADOWMS; a single row arrives as an object and is wrapped,
                // while several rows arrive as an array.
                val dataPendList = jObj?.getJSONObject("NewDataSet")?.get("ENV_ESTADOWMS")

                //Pasar los estados a array list
                val json = if (dataPendList is JSONObject) JSONArray().put(dataPendList) else JSONArray(dataPendList.toString())

                val statesList = ArrayList<Estado>()

                // An empty array is reported as an error, while a missing key throws and ends in
                // the catch branch.
                if (json.length() > 0) {
                    for (i in 0 until json.length()) {
                        val estadoJson = json.getJSONObject(i)
                        //Id que viene de la consulta
                        val idEst = estadoJson.getString("ID")
                        //Nombre que viene de la consulta
                        val nomEst = estadoJson.getString("NOMBRE")

                        statesList.add(Estado(idEst, nomEst))
                    }
                    _estadosWMS.postValue(statesList)
                    // The first state becomes the default, so a serial can be sent before the user
                    // touches the spinner.
                    selectedWMSState = statesList[0] //default
                    _wsCallState.postValue(WSCallState.Success)
                } else {
                    _wsCallState.postValue(WSCallState.ErrorFetchingWMSStates("No se encontraron estados"))
                }
            } catch (e: Exception) {
                _wsCallState.postValue(WSCallState.ErrorFetchingWMSStates("Error cargando los estados\nError: ${e.message}"))
                // e.message can be null, in which case the exception text is logged instead.
                Log.d(javaClass.name, e.message ?: e.toString())
                e.printStackTrace()
            }
        }
    }

    fun actualizarEscaneoInventario(serial: String, cantidad: Int? = null)
    {
        _wsCallState.value = WSCallState.Loading

        viewModelScope.launch(Dispatchers.IO)
        {
            //Campos para enviar al webservice
            val soapObject = SoapObject(namespace, methodActualizarEscaneoInventarios)

            // idPrd is always sent as 1, and intCantidad is added only when cantidad is non-null.
            soapObject.addProperty("idPrd", 1)
            soapObject.addProperty("idEst", selectedWMSState.idEstado)
            soapObject.addProperty("strSerial", serial)
            soapObject.addProperty("idCodUsu", idUsuario)

            cantidad?.let { soapObject.addProperty("intCantidad", cantidad) }

            val soapSerializationEnvelope = SoapSerializationEnvelope(SoapEnvelope.VER12)
            soapSerializationEnvelope.implicitTypes = true
            soapSerializationEnvelope.setOutputSoapObject(soapObject)
            soapSerializationEnvelope.dotNet = true
            //Flujo donde se almacena la peticion a webservice
            val ht = HttpTransportSE(baseUrl, 30000)
            ht.debug = true

            try {
                ht.call(namespace + methodActualizarEscaneoInventarios, soapSerializationEnvelope)

                //Objeto que devuelve
                val response = soapSerializationEnvelope.response.toString()

                // Only a case-insensitive "true" counts as accepted. Any other text is a
                // rejection: it is reworded when it contains Could not find and shown as it is
                // otherwise.
                if (response.equals("true", ignoreCase = true)) {
                    // Stored as serial/state name, the format SerialAdapter splits into its two
                    // columns.
                    addSerial("$serial/${selectedWMSState.nomEstado}")
                    _wsCallState.postValue(WSCallState.Success)
                } else {
                    if (response.contains("Could not find")) {
                        _wsCallState.postValue(WSCallState.ErrorSendingSerial("Numero de serie $serial no existe"))
                    } else {
                        _wsCallState.postValue(WSCallState.ErrorSendingSerial(response))
                    }
                }
            } catch (e: Exception) {
                // The true flag marks an exception, which the activity titles Error instead of
                // Información.
                _wsCallState.postValue(WSCallState.ErrorSendingSerial(
                    "Error al enviar el serial $serial\nError: ${e.message}",
                    true
                ))
                Log.d(javaClass.name, e.message ?: e.toString())
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs on the IO thread. It copies the current list, puts the new entry first and drops the
     * sixth, so entries e,d,c,b,a plus f become f,e,d,c,b. The counter rises by one regardless of
     * the list size.
     */
    private fun addSerial(serial: String)
    {
        ArrayList<String>().also {
            it.addAll(_serialesLeidos.value!!)
            it.add(0, serial)
            if(it.size > 5)
            {
                it.removeAt(5)
            }
            _serialesLeidos.postValue(it)
            _cantSerialesLeidos.postValue(_cantSerialesLeidos.value!! + 1)
        }
    }

    /**
     * Reads the endpoint from urlColegio and the user from idUsuario, which defaults to 0; both
     * web service calls depend on these values.
     */
    fun setPreferences(sharedPreferences: SharedPreferences)
    {
        this.preferences = sharedPreferences
        baseUrl = preferences.getString("urlColegio", "") ?: ""
        idUsuario = preferences.getInt("idUsuario", 0)
    }
    fun setSelectedState(state: Estado) { selectedWMSState = state }
}
