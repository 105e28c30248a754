/*
 * Subclasses supply the guide list, searches filter it on a background coroutine by a
 * case-insensitive substring of pedido1 and post the matches to guiasSearchResult, and findGuia
 * does an exact strGuia lookup.
 */
package com.tallatro.estusolucionAlianzaLogistica.ui.logistica.enReparto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tallatro.estusolucionAlianzaLogistica.modelos.GuiasD
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base view model that searches the guide list supplied by subclasses
 * and publishes the matches as LiveData.
 */
 abstract class EnRepartoViewModel() : ViewModel() {
    val guiasSearchResult : MutableLiveData<ArrayList<GuiasD>?> = MutableLiveData<ArrayList<GuiasD>?>()

    private var searchScopeJob : Job? = null

    abstract fun getListaGuias(): java.util.ArrayList<GuiasD>?

    fun findGuia(strGuia:String) : GuiasD?
    {
        return getListaGuias()?.firstOrNull { it.strGuia==strGuia }
    }

    fun onSearchChanged(searchString: String)
    {
       // Cancels any unfinished earlier search before the new one starts.
       searchScopeJob?.apply {  if (isActive) cancel()}

        searchScopeJob = viewModelScope.launch(Dispatchers.Default) {
            // When getListaGuias returns null, an empty list is posted.
            val guiasCopyForSearch = ArrayList<GuiasD>()
            getListaGuias()?.forEach { guia ->
                if(guia.pedido1.lowercase().contains(searchString.lowercase()))
                    guiasCopyForSearch.add(guia)
            }
            // postValue is needed because this runs off the main thread.
            guiasSearchResult.postValue(guiasCopyForSearch)
        }
    }
}
