/*
 * Forwards checklist calls to SoapClientTransport. It keeps no state and returns results only
 * through callbacks.
 */
package com.tallatro.estusolucionTranscarga.repositories;

import com.tallatro.estusolucionTranscarga.modelos.PreguntaPreoperacional;
import com.tallatro.estusolucionTranscarga.soap.SoapClientTransport;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.ArrayList;

/**
 * Thin layer over SoapClientTransport: the vehicle checklist questions and answers.
 */
public class TransportRepository {
    /**
     * Questions for one vehicle, keyed by idPlaca.
     */
    public void fetchQuestions(int idPlaca, String baseUrl, final ApiResponseCallback<ArrayList<PreguntaPreoperacional>> callback) {
        SoapClientTransport.fetchQuestions(idPlaca, baseUrl, callback);
    }

    /**
     * The answered list is handed over as it is, together with the plate and the user. The
     * callback gets a Boolean.
     */
    public void sendQuestions(int idPlaca, ArrayList<PreguntaPreoperacional> lstAnswers, int idUsuario, String baseUrl, final ApiResponseCallback<Boolean> callback) {
        SoapClientTransport.sendQuestions(idPlaca, lstAnswers, idUsuario, baseUrl, callback);
    }
}
