/*
 * Holds the discount list as LiveData, seeded with an empty list when the view model is built; no
 * method here adds entries.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.Descuentos;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tallatro.estusolucionTranscarga.modelos.Economia;

import java.util.ArrayList;

public class DescuentosViewModel extends ViewModel {

    private MutableLiveData<ArrayList<Economia>> lstDescuentos;

    public DescuentosViewModel(){
        lstDescuentos = updateLstDescuento();
    }

    public MutableLiveData<ArrayList<Economia>> getLstDescuentos(){
        if (lstDescuentos == null){
            lstDescuentos = updateLstDescuento();
        }
        return lstDescuentos;
    }

    private MutableLiveData<ArrayList<Economia>> updateLstDescuento(){
        ArrayList<Economia> lstDescuento = new ArrayList<Economia>();
        MutableLiveData<ArrayList<Economia>> result = new MutableLiveData<>();
        // postValue delivers later on the main thread, so getValue right after creation can still
        // return null; observers receive the empty list once it is posted.
        result.postValue(lstDescuento);
        return result;
    }
}
