/*
 * ViewModel for the recipient-registration screen that keeps three pieces of observable state: the
 * chosen identification type, the result of a section check, and the loaded client record. The
 * setters write on the calling thread with setValue, so they must be called from the main thread.
 * The fetch methods hand a callback to the shared Repository instance, and that callback publishes
 * its result with postValue, which may run on a background thread.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.destinatario.register;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallatro.estusolucionTranscarga.modelos.ClientesR;
import com.tallatro.estusolucionTranscarga.modelos.TiposIdentificacios;
import com.tallatro.estusolucionTranscarga.repositories.Repository;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

public class RegisterDestinatarioViewModel extends RegisterDestinatarioBaseViewModel {


    static String TAG = "ListaClientesCorporativos";

    private final MutableLiveData<TiposIdentificacios> mIdentification = new MutableLiveData<>();

    private final MutableLiveData<Boolean> section = new MutableLiveData<>();
    /**
     * Unlike the other fields this one is not final, and its getter returns the mutable holder, so
     * any observer holding it can also write to it.
     */
    private MutableLiveData<ClientesR> client = new MutableLiveData<>();

    public MutableLiveData<ClientesR> getClient() {
        return client;
    }

    public void setClient(ClientesR s) {
        client.setValue(s);
    }


    private final Repository mRepository;

    public RegisterDestinatarioViewModel() {
        mRepository = Repository.getInstance();
    }

    public LiveData<Boolean> getSection() {
        return section;
    }


    public LiveData<TiposIdentificacios> getIdentification() {
        return mIdentification;
    }

    public void setIdentification(TiposIdentificacios identifications) {
        mIdentification.setValue(identifications);
    }


    /**
     * On failure this posts null rather than false, so observers see three states: true, false, or
     * no answer (null).
     */
    public void sectionValidate(String strID) {
        mRepository.validateSection(strID, new ApiResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                section.postValue(data);
            }

            @Override
            public void onError(String errorMessage) {
                section.postValue(null);
                Log.d(TAG, errorMessage);
            }
        });
    }

    /**
     * On error the previous client value is left in place and the message is only logged, so
     * observers get no signal that the lookup failed.
     */
    public void fetchClient(String codCli) {
        mRepository.dataReceiver(codCli, new ApiResponseCallback<ClientesR>() {

            @Override
            public void onSuccess(ClientesR data) {
                client.postValue(data);
            }

            @Override
            public void onError(String errorMessage) {
                Log.d(TAG, errorMessage);
            }
        });

    }
}
