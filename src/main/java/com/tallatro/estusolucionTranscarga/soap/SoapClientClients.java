/*
 * Wraps the client operations of a SOAP 1.2 service: listing clients by a filter, fetching one
 * client's data, looking a client up by code, creating and updating a client, and checking a
 * document number. Every public method builds a request, starts a new single-thread executor and
 * performs the call there. It reports through the ApiResponseCallback on that worker thread, so it
 * returns before the network work finishes. Structured replies are read from the envelope's bodyIn
 * by one of three private parsers that descend into the first row set. Scalar replies are
 * converted from their string form, and failures at any stage, parse errors included, become
 * onError calls with the exception message.
 */
package com.tallatro.estusolucionTranscarga.soap;

import android.util.Log;

import com.tallatro.estusolucionTranscarga.modelos.ClientesR;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;
import com.tallatro.estusolucionTranscarga.utilidades.NetworkUtil;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SoapClientClients {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String ACTION_LIST_CLIENTS = "ListaClientesParametros";
    private static final String ACTION_DATOS_CLIENTE = "DatosClienteCorp";
    public static final String ACTION_CREATE_CLIENT = "CrearCliente";
    private static final String ACTION_UPDATE_CLIENT = "ActualizarCliente";
    private static final String ACTION_VALIDAR_DOCUMENTO = "ValidarDocumento";
    /**
     * Operation name used by searchClient, which is a different operation from the one fetchClient
     * calls.
     */
    private static final String CLIENT_COD = "ClienteCodigo";

    /**
     * Timeout in milliseconds for every transport in this class: 30 * 1000 = 30000, thirty
     * seconds.
     */
    private static final int timeout=30*1000;



    /**
     * Sends the free-text filter as strParametroCli and hands back whatever parseClientsResponses
     * builds, which may be a one-entry placeholder list rather than an empty one.
     */
    public static void fetchClients(String strFiltro, String url, final ApiResponseCallback<ArrayList<ClientesR>> callback) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                SoapObject request = new SoapObject(NAMESPACE, ACTION_LIST_CLIENTS );
                request.addProperty("strParametroCli",strFiltro);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(request);
                envelope.dotNet = true;

                HttpTransportSE httpTransport = new HttpTransportSE(url,timeout);
                // debug makes the transport keep the raw request and response XML after the call.
                httpTransport.debug = true;

                try {
                    httpTransport.call(NAMESPACE + ACTION_LIST_CLIENTS , envelope);
                    // A primitive or null response is reported as a server error; only structured
                    // replies reach the parser, which reads from bodyIn rather than from the
                    // response object itself.
                    if (envelope.getResponse() instanceof SoapObject) {
                        SoapObject responseData = (SoapObject) envelope.bodyIn;
                        callback.onSuccess(parseClientsResponses(responseData));
                    } else {
                        callback.onError("Error de respuesta del servidor");
                    }
                } catch (Exception e) {
                    // Network errors, timeouts and exceptions from the parser, such as a failed
                    // cast or a missing column, are all reported here with their message, which
                    // may be null.
                    callback.onError(e.getMessage());
                }
            } catch (Exception e) {
                // Catches failures while building the request or transport, before any network
                // call is made.
                callback.onError(e.getMessage());
            }
        });
    }


    /**
     * Sends strCod unchanged as the CodCli string, unlike searchClient, which converts its
     * argument to an int first. The reply goes through parseClientDataResponse, so onSuccess can
     * receive null when the service returns no row.
     */
    public static void fetchClient(String strCod, String url, final ApiResponseCallback<ClientesR> callback) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                SoapObject request = new SoapObject(NAMESPACE,  ACTION_DATOS_CLIENTE);
                request.addProperty("CodCli",strCod);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(request);
                envelope.dotNet = true;

                HttpTransportSE httpTransport = new HttpTransportSE(url,timeout);
                httpTransport.debug = true;

                try {
                    httpTransport.call(NAMESPACE + ACTION_DATOS_CLIENTE, envelope);
                    if (envelope.getResponse() instanceof SoapObject) {
                        SoapObject responseData = (SoapObject) envelope.bodyIn;
                        callback.onSuccess(parseClientDataResponse(responseData));
                    } else {
                        callback.onError("Error de respuesta del servidor");
                    }
                } catch (Exception e) {
                    callback.onError(e.getMessage());
                }
            } catch (Exception e) {
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * The service receives the properties in the addProperty order below, which differs from the
     * parameter order (address is sent after email). On a non-null reply the value is checked for
     * -2; any other integer is passed to onSuccess as text, e.g. a reply of 57 gives "57".
     */
    public static void createClient(int intTipoIdentificacion, String strNombre, String strApellido,String strDireccion, String strDocumento,
                                    String strTelefono, String strEmail, int intCodusu, String strCodCiu, String strCompania,String url, final ApiResponseCallback<String> callback) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                SoapObject request = new SoapObject(NAMESPACE, ACTION_CREATE_CLIENT);
                request.addProperty("intTipoIdentificacion",intTipoIdentificacion);
                request.addProperty("strNombre",strNombre);
                request.addProperty("strApellido",strApellido);
                request.addProperty("strDocumento",strDocumento);
                request.addProperty("strTelefono",strTelefono);
                request.addProperty("strEmail",strEmail);
                request.addProperty("strDireccion",strDireccion);
                request.addProperty("intCodusu", intCodusu);
                request.addProperty("strCodCiu", strCodCiu);
                request.addProperty("strCompania",strCompania);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(request);
                envelope.dotNet = true;

                HttpTransportSE httpTransport = new HttpTransportSE(url,timeout);
                httpTransport.debug = true;

                try {
                    httpTransport.call(NAMESPACE + ACTION_CREATE_CLIENT, envelope);
                    if (envelope.getResponse() != null) {
                        // A reply that is not integer text makes Integer.parseInt throw
                        // NumberFormatException, which the inner catch turns into onError instead
                        // of onSuccess.
                        Object result=envelope.getResponse();
                        // A response of -2 is reported as an empty result
                        if (Integer.parseInt(String.valueOf(result))==-2){callback.onSuccess("");}
                        else {callback.onSuccess(String.valueOf(result));}
                    } else {
                        callback.onError("Error de respuesta del servidor");
                    }
                } catch (Exception e) {
                    callback.onError(e.getMessage());
                }
            } catch (Exception e) {
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * Property names differ from parameter names: intCodCli goes out as codcli, strEmail as
     * strCorreo, intTipoIdentificacion as intTipoId and strCodCiuCambio as strCodCiu, so renaming
     * a parameter does not change the request.
     */
    public static void updateClient(int intTipoIdentificacion, String strNombre, String strApellido, String strDireccion, String strDocumento,
                                    String strTelefono, String strEmail, int intCodCli, String strCompania, String strCodCiuCambio,String url, final ApiResponseCallback<Boolean> callback) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                SoapObject request = new SoapObject(NAMESPACE, ACTION_UPDATE_CLIENT);
                request.addProperty("codcli",intCodCli );
                request.addProperty("strNombre",strNombre );
                request.addProperty("strApellido",strApellido );
                request.addProperty("strDocumento",strDocumento);
                request.addProperty("strTelefono",strTelefono);
                request.addProperty("strCorreo",strEmail);
                request.addProperty("strDireccion",strDireccion);
                request.addProperty("strCompania",strCompania);
                request.addProperty("intTipoId",intTipoIdentificacion);
                request.addProperty("strCodCiu",strCodCiuCambio);


                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(request);
                envelope.dotNet = true;

                HttpTransportSE httpTransport = new HttpTransportSE(url,timeout);
                httpTransport.debug = true;

                try {
                    httpTransport.call(NAMESPACE + ACTION_UPDATE_CLIENT, envelope);
                    if (envelope.getResponse() != null) {
                        Object result=envelope.getResponse();
                        // Only a reply whose text equals True in any letter case counts as
                        // success. False, 0 or any other text gives onSuccess(false) rather than
                        // onError, so a rejected update is not an error to the caller.
                        if (!String.valueOf(result).equalsIgnoreCase("True")){callback.onSuccess(false);}
                        else {callback.onSuccess(true);}
                    } else {
                        callback.onError("Error de respuesta del servidor");
                    }
                } catch (Exception e) {
                    callback.onError(e.getMessage());
                }
            } catch (Exception e) {
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * Asks the service about one document number and maps the reply text to a boolean rather than
     * passing it through.
     */
    public static void validateDocument(String strDocument, String url, final ApiResponseCallback<Boolean> callback) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                SoapObject request = new SoapObject(NAMESPACE, ACTION_VALIDAR_DOCUMENTO);
                request.addProperty("strDocumento",strDocument);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                envelope.implicitTypes = true;

                envelope.setOutputSoapObject(request);
                envelope.dotNet = true;

                HttpTransportSE httpTransport = new HttpTransportSE(url,timeout);
                httpTransport.debug = true;

                try {
                    httpTransport.call(NAMESPACE + ACTION_VALIDAR_DOCUMENTO, envelope);
                    if (envelope.getResponse() != null) {
                        Object response = envelope.getResponse();
                        // true only when the reply reads Disponible in any letter case; every
                        // other non-null reply, including an empty string, gives false.
                        if (String.valueOf(response).equalsIgnoreCase("Disponible")) {
                            callback.onSuccess(true);
                        } else {
                            callback.onSuccess(false);
                        }
                    } else {
                        callback.onError("Error de respuesta del servidor");
                    }
                } catch (Exception e) {
                    callback.onError(e.getMessage());
                }
            } catch (Exception e) {
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * Looks a client up by code and returns the first matching row parsed by parseClientResponse,
     * which may be null or a marker object for an inactive client.
     */
    public static void searchClient(String intIdeCli, String url, final ApiResponseCallback<ClientesR> callback) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                SoapObject request = new SoapObject(NAMESPACE, CLIENT_COD);
                // intIdeCli is text parsed to an int before the request is sent, so a value such
                // as "12a" throws NumberFormatException in the outer try and reaches onError
                // without any network call.
                request.addProperty("CodCli",Integer.parseInt(intIdeCli));

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(request);
                envelope.dotNet = true;

                HttpTransportSE httpTransport = new HttpTransportSE(url,timeout);
                httpTransport.debug = true;

                try {
                    httpTransport.call(NAMESPACE + CLIENT_COD, envelope);
                    if (envelope.getResponse() instanceof SoapObject) {
                        SoapObject responseData = (SoapObject) envelope.bodyIn;
                        callback.onSuccess(parseClientResponse(responseData));
                    } else {
                        callback.onError("Error de respuesta del servidor");
                    }
                } catch (Exception e) {
                    callback.onError(e.getMessage());
                }
            } catch (Exception e) {
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * Reads only the first row of the first row set. It returns null when the container or the row
     * set is empty. For an inactive client it returns an object whose code is -1 and whose other
     * fields keep whatever the no-argument constructor sets.
     */
    private static ClientesR parseClientResponse(SoapObject soapObject) {
        ClientesR client = (ClientesR) null;
        SoapObject result = (SoapObject) soapObject.getProperty(0);
        SoapObject data = (SoapObject) result.getProperty(1);

        if (data.getPropertyCount() > 0) {
            SoapObject resultSet = (SoapObject) data.getProperty(0);
            if (resultSet.getPropertyCount() > 0){
                SoapObject resultado = (SoapObject) resultSet.getProperty(0);
                ClientesR item=new ClientesR();
                // Boolean.parseBoolean accepts true in any case, so True and true mean active;
                // anything else, including 1 or an empty value, is treated as inactive.
                boolean estado=Boolean.parseBoolean(resultado.getProperty("INDCLIEST").toString());
                if (estado) {
                    item.setIntCodCli(Integer.parseInt(resultado.getProperty("CODCLI").toString()));
                    item.setBlCliConocido(Boolean.parseBoolean(resultado.getProperty("INDCLICON").toString()));
                    // The corporate flag becomes 1 when the text is True in any case and 0
                    // otherwise, e.g. False gives 0.
                    int corp= (resultado.getProperty("INDCLICOR").toString().equalsIgnoreCase("True")) ? 1 : 0 ;
                    item.setIntCorp(corp);
                    // Writes the raw corporate flag text to the debug log under the tag clie.
                    Log.d("clie",resultado.getProperty("INDCLICOR").toString());
                    item.setStrCedula(resultado.getProperty("IDECLI").toString());
                    // Company, surname and name pass through NetworkUtil.validarAnytype, while
                    // document, address and cell phone are stored as their raw toString values.
                    item.setStrCompania(NetworkUtil.validarAnytype(resultado.getProperty("NOMBRE_COMPANIA").toString()));
                    item.setStrApellido(NetworkUtil.validarAnytype(resultado.getProperty("APECLI").toString()));
                    item.setStrNomCli(NetworkUtil.validarAnytype(resultado.getProperty("NOMCLI").toString()));
                    item.setStrDireccion(resultado.getProperty("DIRCLI").toString());
                    item.setStrCelCli(resultado.getProperty("CELCLI").toString());
                } else {
                    // Inactive client
                    item.setIntCodCli(-1);
                }
                client = item;
            }
        }
        return client;
    }

    /**
     * Builds a full ClientesR from the first row only, through the twelve-argument constructor,
     * and returns null when there is no row. ID_IDENTIFICACION and CODCLI must be integer text,
     * otherwise Integer.parseInt throws and fetchClient reports onError.
     */
    private static ClientesR parseClientDataResponse(SoapObject soapObject) {
        ClientesR clientesR = null;
        SoapObject result = (SoapObject) soapObject.getProperty(0);
        SoapObject data = (SoapObject) result.getProperty(1);
        if (data.getPropertyCount()>0){
            SoapObject resultSet = (SoapObject) data.getProperty(0);
            if (resultSet.getPropertyCount() >  0){
                SoapObject resultado = (SoapObject) resultSet.getProperty(0);
                // The last three arguments are constants, an empty string and two zero floats, not
                // values read from the row.
                clientesR = new ClientesR(Integer.parseInt(resultado.getProperty("ID_IDENTIFICACION").toString()),
                        NetworkUtil.validarAnytype(resultado.getProperty("NOMCLI").toString()),
                        Integer.parseInt(resultado.getProperty("CODCLI").toString()),
                        NetworkUtil.validarAnytype(resultado.getProperty("IDECLI").toString()),
                        NetworkUtil.validarAnytype(resultado.getProperty("DIRCLI").toString()),
                        NetworkUtil.validarAnytype(resultado.getProperty("CELCLI").toString()),
                        NetworkUtil.validarAnytype(resultado.getProperty("CORELECLI").toString()),
                        NetworkUtil.validarAnytype(resultado.getProperty("NOMBRE_COMPANIA").toString()),
                        NetworkUtil.validarAnytype(resultado.getProperty("APECLI").toString()),"",0f,0f);
            }
        }
        return clientesR;
    }


    /**
     * Turns each row of the first row set into a ClientesR in server order, with the numeric
     * argument after CODCIU fixed at 0.
     */
    private static ArrayList<ClientesR> parseClientsResponses(SoapObject soapObject) {
        ArrayList<ClientesR> clientes = new ArrayList<>();
        SoapObject result = (SoapObject) soapObject.getProperty(0);
        SoapObject data = (SoapObject) result.getProperty(1);
        // With no row set at all, the list gets one placeholder carrying a message as the name and
        // -1 as the code. A row set that is present but has zero rows instead leaves the list
        // empty.
        if(data.getPropertyCount()>0) {
            SoapObject resultSet = (SoapObject) data.getProperty(0);
            for (int i = 0; i < resultSet.getPropertyCount(); i++) {
                SoapObject resultado = (SoapObject) resultSet.getProperty(i);
                clientes.add(new ClientesR(
                        NetworkUtil.validarAnytype(resultado.getProperty("NOMCLI").toString()),
                        Integer.parseInt(resultado.getProperty("CODCLI").toString()),
                        resultado.getProperty("IDECLI").toString(),
                        resultado.getProperty("FECCRECLI").toString(),
                        resultado.getProperty("DIRCLI").toString(),
                        NetworkUtil.validarAnytype(resultado.getProperty("TELCLI").toString()),
                        NetworkUtil.validarAnytype(resultado.getProperty("CELCLI").toString()),
                        resultado.getProperty("CODCIU").toString(),
                        0,
                        NetworkUtil.validarAnytype(resultado.getProperty("APECLI").toString()),
                        NetworkUtil.validarAnytype(resultado.getProperty("NOMBRE_COMPANIA").toString())
                ));
            }
        }else{
            clientes.add(new ClientesR(
                    "No contiene un cliente con estos datos.",
                    -1,
                    "",
                    "",
                    "",
                    "",
                    "",
                    0
            ));
        }
        return clientes;
    }
}
