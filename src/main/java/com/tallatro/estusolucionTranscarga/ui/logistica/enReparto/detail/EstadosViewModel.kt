/*
 * Fetches the Estado list from EstadoGuiasRepository once, when the view model is created, and
 * exposes it as LiveData for observers.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.enReparto.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tallatro.estusolucionTranscarga.modelos.Estado
import com.tallatro.estusolucionTranscarga.repositories.EstadoGuiasRepository

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class EstadosViewModel : ViewModel() {
    private val estadoGuiasRepository = EstadoGuiasRepository.getInstance()

    private val _estados = MutableLiveData<ArrayList<Estado>>()
    val estados: MutableLiveData<ArrayList<Estado>> = _estados

    init {
        // Loading starts at construction, so callers never need to trigger it.
        loadEstados()
    }

    private fun loadEstados() {
        // Launch a coroutine in the viewModelScope
        viewModelScope.launch(context = Dispatchers.IO) {
            // postValue is required because this runs on an IO thread; observers get nothing until
            // the repository call returns.
            _estados.postValue(estadoGuiasRepository.getEstados())
        }
    }
}
