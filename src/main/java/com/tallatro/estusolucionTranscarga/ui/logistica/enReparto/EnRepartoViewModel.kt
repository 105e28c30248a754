/*
 * Loads delivery guides and a list of states, calling a SOAP web service when the device reports
 * connectivity and reading the local repository otherwise, and publishes the results through
 * LiveData. Guides from the service are parsed row by row, stripped of any guide that already has
 * a locally stored status update, published as Success, and then written over the cached guides.
 * States are turned from the XML reply into JSON, published, and cached in the same way. Fetches
 * run on IO coroutines in viewModelScope and post their results, and getGuias, findGuia and
 * onSearchChanged all read the guide list back out of guiasState.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.enReparto

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tallatro.estusolucionTranscarga.modelos.Estado
import com.tallatro.estusolucionTranscarga.modelos.GuiasD
import com.tallatro.estusolucionTranscarga.repositories.EstadoGuiasRepository
import com.tallatro.estusolucionTranscarga.soap.SoapClient
import com.tallatro.estusolucionTranscarga.ui.logistica.enReparto.GuiasRequestState.Error
import com.tallatro.estusolucionTranscarga.ui.logistica.enReparto.GuiasRequestState.Loading
import com.tallatro.estusolucionTranscarga.ui.logistica.enReparto.GuiasRequestState.Success
import com.tallatro.estusolucionTranscarga.utilidades.SessionManager
import com.tallatro.estusolucionTranscarga.utilidades.isInternetAvailable
import fr.arnaudguyon.xmltojsonlib.XmlToJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.ksoap2.serialization.SoapObject

open class EnRepartoViewModel : ViewModel() {

    /**
     * Serves both as the SoapObject namespace and as the prefix of the SOAP action, which is this
     * value followed directly by the method name.
     */
    private val namespace = "http://tempuri.org/"

    private val methodGetGuias = "ListaGuiasLogistic"

    private val methodGetEstados = "Estados"

    private val sessionManager: SessionManager =
        SessionManager.getInstance()

    private val estadoGuiasRepository =
        EstadoGuiasRepository.getInstance()

    private val _guiasSearchResult =
        MutableLiveData<ArrayList<GuiasD>>()

    val guiasSearchResult: LiveData<ArrayList<GuiasD>>
        get() = _guiasSearchResult

    /**
     * Starts as Loading, so observers see a loading state before the first fetch. Any code in the
     * module can write to it.
     */
    internal val _guiasState =
        MutableLiveData<GuiasRequestState>(Loading)

    val guiasState: LiveData<GuiasRequestState>
        get() = _guiasState

    internal val _estados =
        MutableLiveData<ArrayList<Estado>>()

    val estados: LiveData<ArrayList<Estado>>
        get() = _estados

    /**
     * The most recent search coroutine, kept so that a new keystroke can cancel a search that is
     * still running.
     */
    private var searchScopeJob: Job? = null

    /**
     * Call this on the main thread, because Loading is assigned with value rather than posted. The
     * connectivity check and the fetch both run on IO, and any exception from either path becomes
     * Error carrying the exception message.
     */
    fun fetchGuias(context: Context) {

        _guiasState.value = Loading

        viewModelScope.launch(Dispatchers.IO) {
            try {

                when (isInternetAvailable(context)) {

                    // SI TENGO INTERNET, HAGO LA LLAMADA SOAP

                    true -> getGuiasFromWS()

                    // SI NO TENGO INTERNET, HAGO LA LLAMADA A LA DB

                    false -> getGuiasFromDatabase()

                }

            } catch (error: Exception) {

                _guiasState
                    .postValue(
                        Error(
                            error.message
                        )
                    )

            }
        }

    }

    /**
     * Unlike fetchGuias, there is no loading state here, and a failure posts null to estados
     * instead of an error value.
     */
    fun fetchEstados(context: Context) {

        viewModelScope.launch(Dispatchers.IO) {
            try {

                when (isInternetAvailable(context)) {

                    // SI TENGO INTERNET, HAGO LA LLAMADA SOAP

                    true -> getEstadosFromWS()

                    // SI NO TENGO INTERNET, HAGO LA LLAMADA A LA DB

                    false -> getEstadosFromDatabase()

                }

            } catch (error: Exception) {
                error.printStackTrace()
                _estados
                    .postValue(
                        null
                    )
            }
        }

    }

    /**
     * Runs only inside fetchGuias's try block. Any missing required property, failed cast or
     * non-numeric CODEST throws out of this method and is reported as Error.
     */
    private suspend fun getGuiasFromWS() {

        val requestData = SoapObject(
            namespace,
            methodGetGuias
        ).also {
            it.addProperty(
                "idUsuario",
                sessionManager.userId
            )
        }

        // Unwraps the reply in steps: the first property of the response, then that object's
        // second property, then that object's first property, which is the table of rows. If the
        // second-level object has no properties, the result is null.
        val responseData = SoapClient.let {

            (it.sendRequest(
                requestData,
                "$namespace$methodGetGuias",
                sessionManager.baseUrl,
                true
            ) as SoapObject).let {
                it.getProperty(
                    0
                ) as SoapObject
            }

        }.let {
            (it.getProperty(
                1
            ) as SoapObject).let {
                if (
                    it.propertyCount > 0
                ) {
                    it.getProperty(
                        0
                    ) as SoapObject
                } else {
                    null
                }
            }

        }

        // A null table means the service returned no rows, which is handled the same way as a list
        // that is empty after filtering.
        when (responseData) {

            null ->
                emitEmptyListGuias()


            else -> {

                // Each child of the table is one guide row, and its fields are read by element
                // name.
                arrayListOf<GuiasD>().also {
                    copy ->

                    for (i in 0..responseData.propertyCount - 1) {

                        val gd =
                            responseData
                                .getProperty(
                                    i
                                ) as SoapObject

                        // VALDEC and OBSGEN are optional. When getProperty throws for a missing
                        // element, the value stays an empty string and the row is still added.
                        var obsGen =
                            ""

                        var valDec =
                            ""

                        try {

                            valDec =
                                gd.getProperty(
                                    "VALDEC"
                                ).toString()

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {

                            obsGen =
                                gd.getProperty(
                                    "OBSGEN"
                                ).toString()

                            // An empty element prints as anyType{} rather than as blank text, so
                            // it is normalised to an empty string.
                            if (obsGen == "anyType{}") {
                                obsGen = ""
                            }


                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Every other field is required. GUIA is passed twice, so it fills two
                        // constructor slots, and CODEST must parse as an Int.
                        copy.add(
                            GuiasD(
                                gd.getProperty(
                                    "GUIA"
                                ).toString(),
                                gd.getProperty(
                                    "DESCON"
                                ).toString(),
                                gd.getProperty(
                                    "DESTINATARIO"
                                ).toString(),
                                gd.getProperty(
                                    "VALPAG"
                                ).toString(),
                                gd.getProperty(
                                    "PESPAQ"
                                ).toString(),
                                gd.getProperty(
                                    "DIRDES"
                                ).toString(),
                                gd.getProperty(
                                    "REMITENTE"
                                ).toString(),
                                gd.getProperty(
                                    "TELDES"
                                ).toString(),
                                gd.getProperty(
                                    "DIRCLI"
                                ).toString(),
                                gd.getProperty(
                                    "NOMPRD"
                                ).toString(),
                                gd.getProperty(
                                    "GUIA"
                                ).toString(),
                                gd.getProperty(
                                    "NOMFORPAG"
                                ).toString(),
                                gd.getProperty(
                                    "ESTADO"
                                ).toString(),
                                gd.getProperty(
                                    "CODEST"
                                ).toString().toInt(),
                                gd.getProperty(
                                    "IMGWEB"
                                ).toString(),
                                gd.getProperty(
                                    "TELCLI"
                                ).toString(),
                                valDec,
                                obsGen
                            )
                        )

                    }

                    copy.let {

                            // These are status changes recorded on the device. A guide whose
                            // strGuia equals the nroGuia of any update is dropped, so it does not
                            // reappear as still pending. Each guide scans the whole update list.
                            val actualizacionesGuias =
                                estadoGuiasRepository.getActualizacionesEstado()

                            // QUITO LAS GUIAS QUE YA TIENEN ACTUALIZACION DE ESTADO REGISTRADA

                            it
                                .removeAll {
                                    guia ->

                                    actualizacionesGuias
                                        .find {
                                            row ->
                                            guia.strGuia ==
                                                    row
                                                        .nroGuia
                                        } != null

                                }

                            // The UI state is posted before the cache is replaced, so observers
                            // receive data even if the later delete or save fails. That failure
                            // would still reach fetchGuias's catch and post Error afterwards.
                            when (it.size > 0) {

                                // SI LA LISTA ES CORRECTA...

                                true -> {

                                    _guiasState
                                        .postValue(
                                            Success(
                                                it
                                            )
                                        )

                                    // The old cache is deleted before saving, so the stored guides
                                    // mirror only the latest filtered reply and do not accumulate.
                                    deleteGuiasDatabase()

                                    saveGuiasDatabase(
                                        it
                                    )

                                }

                                // SI LA LISTA ESTA VACIA...

                                else ->

                                    emitEmptyListGuias()

                            }

                        }

                }

            }

        }

    }

    /**
     * Reports "no guides" as Success with a one-element placeholder list, not as an empty list.
     * Callers therefore cannot rely on the list size to detect an empty result. The cached guides
     * are also cleared, so an offline load afterwards does not return stale rows.
     */
    private suspend fun emitEmptyListGuias() {

        val list =
            arrayListOf(
                GuiasD(
                    "No hay guias",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            )

        _guiasState
            .postValue(
                Success(
                    list
                )
            )

        deleteGuiasDatabase()

    }

    /**
     * This offline path does not apply the filter for pending status updates. It publishes
     * whatever the repository returns for this call.
     */
    private suspend fun getGuiasFromDatabase() {

        val guiasDatabase =
            estadoGuiasRepository
                .getGuias(
                    true
                )

        _guiasState
            .postValue(
                Success(
                    guiasDatabase
                )
            )

    }

    private suspend fun saveGuiasDatabase(
        guias: ArrayList<GuiasD>
    ) {

        estadoGuiasRepository
            .saveGuias(
                guias
            )

    }

    private suspend fun deleteGuiasDatabase() {

        estadoGuiasRepository
            .deleteGuias()

    }

    /**
     * The only difference from the guides request is that sendRequest is called without the fourth
     * argument. The whole reply is converted to a string and parsed as XML.
     */
    @Suppress("DEPRECATION")
    private suspend fun getEstadosFromWS() {

        arrayListOf<Estado>().also {

            val copy = it

            val requestData =
                SoapObject(
                    namespace,
                    methodGetEstados
                )

            val xml =
                SoapClient
                    .sendRequest(
                        requestData,
                        "$namespace$methodGetEstados",
                        sessionManager.baseUrl
                    )
                    .toString()

            val json =
                XmlToJson
                    .Builder(
                        xml
                    )
                    .build()
                    .toJson()

            // getJSONObject throws if NewDataSet is missing. fetchEstados catches that and posts
            // null.
            val responseDataJson =
                json
                    ?.getJSONObject(
                        "NewDataSet"
                    )

            // ENV_ESTADO is an array with several rows; a single row arrives as an object and is
            // wrapped in an array of one.
            val estadosJsonArray =
                responseDataJson?.optJSONArray("ENV_ESTADO")
                    ?: JSONArray().put(responseDataJson?.getJSONObject("ENV_ESTADO"))

            // getString throws if any row lacks CODEST or NOMEST, which fails the whole list
            // rather than skipping that row.
            for (i in 0..estadosJsonArray.length() - 1) {

                estadosJsonArray
                    .getJSONObject(
                        i
                    )
                    .also {

                        copy
                            .add(
                                Estado(
                                    it
                                        .getString(
                                            "CODEST"
                                        ),
                                    it
                                        .getString(
                                            "NOMEST"
                                        )
                                )
                            )

                    }

            }

            // An empty result returns early, which leaves both the posted value and the cached
            // states unchanged.
            if (copy.isEmpty()) {

                return

            }

            // As with guides, the states are published first, and the cache is then cleared and
            // refilled with the same list.
            _estados
                .postValue(
                    copy
                )

            estadoGuiasRepository
                .deleteEstados()

            estadoGuiasRepository
                .saveEstados(
                    copy
                )

        }

    }

    /**
     * Posts null both when the cache is empty and, through fetchEstados, when loading fails, so
     * observers see one null value for "no states".
     */
    private suspend fun getEstadosFromDatabase() {

        val estados = estadoGuiasRepository.getEstados()

        if (estados.isNotEmpty()) {

            _estados
                .postValue(
                    estados
                )

        } else {

            _estados
                .postValue(
                    null
                )

        }

    }

    /**
     * Every call replaces the previous search. Matching is a case-insensitive substring test on
     * pedido1 or strDestinatario, so an empty search string matches every guide. For example,
     * "ana" matches a destinatario of "Mariana".
     */
    fun onSearchChanged(
        searchString: String
    ) {

        searchScopeJob?.also {
            if (it.isActive) {
                it.cancel()
            }
        }

        searchScopeJob =
            viewModelScope
                .launch(
                    Dispatchers.Default
                ) {

                    // The search reads guides from guiasState through getGuias. Before any Success
                    // has been set, it posts an empty list rather than null.
                    arrayListOf<GuiasD>()
                        .also {
                            copy ->

                            getGuias()
                                ?.also {
                                    guias ->

                                    guias.forEach {
                                        it ->

                                        when {
                                            it
                                                .pedido1
                                                .lowercase()
                                                .contains(
                                                    searchString.lowercase()
                                                ) ||
                                                    it
                                                        .strDestinatario
                                                        .lowercase()
                                                        .contains(
                                                            searchString.lowercase()
                                                        )

                                            -> copy
                                                .add(it)
                                        }

                                    }

                                }

                        }.also {

                            // The result is posted from the Default dispatcher, so observers
                            // receive it on the main thread.
                            _guiasSearchResult
                                .postValue(
                                    it
                                )

                        }

                }

    }

    /**
     * Returns the first guide whose strGuia matches exactly. It returns null when there is no
     * match, or when the current state is Loading or Error.
     */
    fun findGuia(
        strGuia: String
    ): GuiasD? {

        return getGuias()?.find { it.strGuia == strGuia }

    }

    /**
     * This reads the state's current value, so a Success that has been posted but not yet
     * delivered to the main thread is not visible here.
     */
    fun getGuias(): ArrayList<GuiasD>? {

        return when (_guiasState.value is Success) {
            true ->

                (_guiasState
                    .value as Success)
                    .guias


            false ->

                null

        }

    }

}
