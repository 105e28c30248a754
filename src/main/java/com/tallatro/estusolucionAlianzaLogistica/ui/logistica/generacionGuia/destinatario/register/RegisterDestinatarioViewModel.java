/*
 * Holds the state for a screen that registers or edits a receiver client, and sends its requests
 * through the shared Repository. Each request method passes an ApiResponseCallback and publishes
 * the outcome with postValue, which may be called from any thread. createClient and updateClient
 * both report to the same resultProcess flag, so an observer sees one true or false per finished
 * request without knowing which kind it was. sectionValidate fills section, and fetchClient fills
 * client. The setters use setValue, so they must be called on the main thread.
 */
package com.tallatro.estusolucionAlianzaLogistica.ui.logistica.generacionGuia.destinatario.register;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tallatro.estusolucionAlianzaLogistica.modelos.ClientesR;
import com.tallatro.estusolucionAlianzaLogistica.modelos.TiposIdentificacios;
import com.tallatro.estusolucionAlianzaLogistica.repositories.Repository;
import com.tallatro.estusolucionAlianzaLogistica.utilidades.ApiResponseCallback;

public class RegisterDestinatarioViewModel extends ViewModel {

    static String TAG = "ListaClientesCorporativos";

    private final MutableLiveData<TiposIdentificacios> mIdentification = new MutableLiveData<>();
    private final MutableLiveData<Boolean> resultProcess = new MutableLiveData<>();
    /**
     * Holds the answer of validateSection; it is set to null when the call fails, so observers can
     * tell a failed check from a false answer.
     */
    private final MutableLiveData<Boolean> section = new MutableLiveData<>();

    /**
     * Not final and exposed as MutableLiveData, so code outside the ViewModel can also push values
     * into it.
     */
    private MutableLiveData<ClientesR> client = new MutableLiveData<>();

    private final Repository mRepository;

    public RegisterDestinatarioViewModel() {
        this.mRepository = Repository.getInstance();
    }

    public MutableLiveData<ClientesR> getClient() {
        return client;
    }

    public void setClient(ClientesR client) {
        this.client.setValue(client);
    }

    public LiveData<Boolean> getSection() {
        return section;
    }

    public LiveData<Boolean> getResultProcess() {
        return resultProcess;
    }

    public LiveData<TiposIdentificacios> getIdentification() {
        return mIdentification;
    }

    public void setIdentification(TiposIdentificacios mIdentification) {
        this.mIdentification.setValue(mIdentification);
    }

    /**
     * Starts an asynchronous check for strID; the result arrives later through section, not
     * through a return value.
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
     * The new client's code is passed separately as intCodCli, not read from client, and the city
     * code goes only to createReceiver, not to updateReceiver.
     */
    public void createClient(int intCodCli, ClientesR client, float latitud, float longitud) {
        mRepository.createReceiver(intCodCli,
                client.getStrNomCli(),
                client.getStrApellido(),
                client.getStrDireccion(),
                client.getStrCedula(),
                client.getStrCelCli(),
                client.getStrCorreo(),
                client.getStrCodCiu(),
                client.getStrCompania(),
                client.getIntCorp(),
                client.getStrDetalle(), latitud,
                longitud,
                new ApiResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // A non-empty body is taken as the created client's code; for example "42"
                        // sets the client's code to 42 and posts true. A body that is not a number
                        // makes Integer.parseInt throw before anything is posted.
                        if (!data.isEmpty()) {
                            // This changes the ClientesR object the caller passed in, not the
                            // client LiveData, so observers of getClient are not told about the
                            // new code.
                            client.setIntCodCli(Integer.parseInt(data));
                            resultProcess.postValue(true);
                        } else {
                            resultProcess.postValue(false);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        Log.d(TAG, errorMessage);
                        resultProcess.postValue(false);
                    }
                });
    }

    /**
     * Unlike createClient, the code comes from client.getIntCodCli(), so the client must already
     * carry its code, for example from fetchClient or an earlier createClient.
     */
    public void updateClient(ClientesR client, Float latitud, Float longitud) {
        mRepository.updateReceiver(client.getIntCodCli(),
                client.getStrNomCli(),
                client.getStrApellido(),
                client.getStrDireccion(),
                client.getStrCedula(),
                client.getStrCelCli(),
                client.getStrCorreo(),
                client.getStrCompania(),
                client.getIntCorp(),
                client.getStrDetalle(),
                latitud,
                longitud,
                new ApiResponseCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        resultProcess.postValue(data);
                    }

                    // As in createClient, an error here posts false, so observers of
                    // resultProcess hear when an update fails.
                    @Override
                    public void onError(String errorMessage) {
                        Log.d(TAG, errorMessage);
                        resultProcess.postValue(false);
                    }
                });
    }

    /**
     * On failure only a log line is written, so client keeps whatever value it held before.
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
