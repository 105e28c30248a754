/*
 * Every method forwards its arguments to SoapClientGuia in the same order and returns nothing.
 * Each outcome arrives only in the callback.
 */
package com.tallatro.estusolucionTranscarga.repositories;

import com.tallatro.estusolucionTranscarga.modelos.ClientesR;
import com.tallatro.estusolucionTranscarga.modelos.Cotizacion;
import com.tallatro.estusolucionTranscarga.modelos.DatosTotalesPiezas;
import com.tallatro.estusolucionTranscarga.modelos.FormaDePagoList;
import com.tallatro.estusolucionTranscarga.modelos.Recogida;
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia;
import com.tallatro.estusolucionTranscarga.modelos.ValorTarifa;
import com.tallatro.estusolucionTranscarga.soap.SoapClientGuia;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.ArrayList;

/**
 * Thin layer over SoapClientGuia: history, pickups, payment forms, guide creation and dispatch.
 */
public class GuiaRepository {
    /**
     * Calls fetchLstHistoric. The date travels as a String with no parsing here, and the rows are
     * RotulosGuia.
     */
    public void fetchHistoric(int idUsuario, String baseUrl, String fecha, final ApiResponseCallback<ArrayList<RotulosGuia>> callback) {
        SoapClientGuia.fetchLstHistoric(idUsuario, baseUrl, fecha, callback);
    }

    /**
     * Calls fetchLstRecogidas for the user and gets Recogida rows back.
     */
    public void fetchRecogidas(int idUsuario, String baseUrl, final ApiResponseCallback<ArrayList<Recogida>> callback) {
        SoapClientGuia.fetchLstRecogidas(idUsuario, baseUrl, callback);
    }

    /**
     * Both client flags are forwarded as booleans, unlike the int flag in
     * DiscountRepository.fetchExistence.
     */
    public void fetchPayForms(String strCiudadDes, boolean cliCorp, boolean cliCon, String baseUrl, final ApiResponseCallback<ArrayList<FormaDePagoList>> callback) {
        SoapClientGuia.fetchPayForms(strCiudadDes, cliCorp, cliCon, baseUrl, callback);
    }

    /**
     * One call carries sender, receiver, quote, tariff, payment form, images, discount code and
     * piece totals. The product and shipping codes are boxed Integer, so null can reach the
     * client. The String result comes through the callback.
     */
    public void sendGuia(ClientesR sender, ClientesR receiver, Cotizacion cotizacion, ValorTarifa tariff, Integer intProduct, Integer intEnvio, String strObs, String strContent, String strPedido1, boolean chkFactura, FormaDePagoList payForm, String lstImg, String strBono, int recogida, String codCiuDes, int idUsuario, String baseUrl, DatosTotalesPiezas datostotalesPiezas, final ApiResponseCallback<String> callback) {
        SoapClientGuia.generateGuia(sender, receiver, cotizacion, tariff, intProduct, intEnvio, strObs, strContent, strPedido1, chkFactura, payForm, lstImg, strBono, recogida, codCiuDes, idUsuario, baseUrl, datostotalesPiezas, callback);
    }

    /**
     * lstGuias is a single String, so the caller builds the list format and this layer does not
     * split it.
     */
    public void sendDespacho(String lstGuias, int idUsuario, String baseUrl, final ApiResponseCallback<String> callback) {
        SoapClientGuia.sendDespacho(lstGuias, idUsuario, baseUrl, callback);
    }
}
