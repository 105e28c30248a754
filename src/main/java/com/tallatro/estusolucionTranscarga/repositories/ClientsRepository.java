/*
 * Stateless pass-through from the screens to two SOAP clients. Receiver calls go to
 * SoapClientReceivers and sender calls go to SoapClientClients. No method returns a value, so
 * callers must act inside the callback they pass. Arguments are forwarded by position, so any
 * change to a client signature must be copied here in the same order.
 */
package com.tallatro.estusolucionTranscarga.repositories;

import com.tallatro.estusolucionTranscarga.modelos.ClientesR;
import com.tallatro.estusolucionTranscarga.modelos.ListaClientesDesti;
import com.tallatro.estusolucionTranscarga.soap.SoapClientClients;
import com.tallatro.estusolucionTranscarga.soap.SoapClientReceivers;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.ArrayList;

/**
 * Thin layer over SoapClientReceivers (receivers) and SoapClientClients (senders), with the
 * arguments in the clients' order.
 */
public class ClientsRepository {
    /**
     * Forwards both the city name and the city code together with the sender code. The list
     * arrives as ListaClientesDesti rows.
     */
    public void fetchReceivers(String nomCiu, String codCiu, int intCodCli, String baseUrl, final ApiResponseCallback<ArrayList<ListaClientesDesti>> callback) {
        SoapClientReceivers.fetchReceivers(nomCiu, codCiu, intCodCli, baseUrl, callback);
    }

    /**
     * Calls fetchClient on the receivers client, and the result uses ClientesR, the same type as
     * senders.
     */
    public void dataReceiver(String strCod, String baseUrl, final ApiResponseCallback<ClientesR> callback) {
        SoapClientReceivers.fetchClient(strCod, baseUrl, callback);
    }

    /**
     * Creation reports a String and update reports a Boolean. Here the coordinates are primitive
     * floats and cannot be null.
     */
    public void createReceiver(int intCodCli, String strNombre, String strApellido, String strDireccion, String strDocumento, String strTelefono, String strEmail, String strCiudadDest, String strCompania, int intTipoIdentificacion, String strDetalle, float latitud, float longitud, String baseUrl, final ApiResponseCallback<String> callback) {
        SoapClientReceivers.createClient(intCodCli, strNombre, strApellido, strDireccion, strDocumento, strTelefono, strEmail, strCiudadDest, strCompania, intTipoIdentificacion, strDetalle, latitud, longitud, baseUrl, callback);
    }

    /**
     * Takes no destination city, unlike createReceiver. The coordinates are boxed Float, so null
     * can reach this layer.
     */
    public void updateReceiver(int intCodCli, String strNombre, String strApellido, String strDireccion, String strDocumento, String strTelefono, String strEmail, String strCompania, int intTipoIdentificacion, String strDetalle, Float latitud, Float longitud, String baseUrl, final ApiResponseCallback<Boolean> callback) {
        SoapClientReceivers.updateClient(intCodCli, strNombre, strApellido, strDireccion, strDocumento, strTelefono, strEmail, strCompania, intTipoIdentificacion, strDetalle, latitud, longitud, baseUrl, callback);
    }

    /**
     * The identifier is passed as a String, exactly as given.
     */
    public void searchClient(String intIdeCli, String baseUrl, final ApiResponseCallback<ClientesR> callback) {
        SoapClientClients.searchClient(intIdeCli, baseUrl, callback);
    }

    /**
     * strFiltro is forwarded unchanged, and this layer does no filtering of its own.
     */
    public void fetchClients(String strFiltro, String baseUrl, final ApiResponseCallback<ArrayList<ClientesR>> callback) {
        SoapClientClients.fetchClients(strFiltro, baseUrl, callback);
    }

    /**
     * The Boolean outcome of the document check arrives only in the callback.
     */
    public void validateDocument(String strDocument, String baseUrl, final ApiResponseCallback<Boolean> callback) {
        SoapClientClients.validateDocument(strDocument, baseUrl, callback);
    }

    /**
     * Sender creation carries the user code intCodusu and the city code strCodCiu. The result is a
     * String.
     */
    public void createClient(int intTipoIdentificacion, String strNombre, String strApellido, String strDireccion, String strDocumento, String strTelefono, String strEmail, int intCodusu, String strCodCiu, String strCompania, String baseUrl, final ApiResponseCallback<String> callback) {
        SoapClientClients.createClient(intTipoIdentificacion, strNombre, strApellido, strDireccion, strDocumento, strTelefono, strEmail, intCodusu, strCodCiu, strCompania, baseUrl, callback);
    }

    /**
     * The sender is identified by intCodCli, and strCodCiuCambio is forwarded as the city value.
     * The callback gets a Boolean.
     */
    public void updateClient(int intTipoIdentificacion, String strNombre, String strApellido, String strDireccion, String strDocumento, String strTelefono, String strEmail, int intCodCli, String strCompania, String strCodCiuCambio, String baseUrl, final ApiResponseCallback<Boolean> callback) {
        SoapClientClients.updateClient(intTipoIdentificacion, strNombre, strApellido, strDireccion, strDocumento, strTelefono, strEmail, intCodCli, strCompania, strCodCiuCambio, baseUrl, callback);
    }

    /**
     * Keyed by strCod through fetchClient, where searchClient goes through searchClient.
     */
    public void fetchClient(String strCod, String baseUrl, final ApiResponseCallback<ClientesR> callback) {
        SoapClientClients.fetchClient(strCod, baseUrl, callback);
    }
}
