/*
 * Calls a SOAP 1.2 web service to post a guide to a load and to list available guides, loads and
 * regionals. Each public method builds a request, wraps it in a .NET-style envelope and runs the
 * HTTP call on a newly created single-thread executor. The method returns at once, and the result
 * arrives later through the callback on that worker thread, not the caller's. Object replies go to
 * a private parser that walks body child 0, then its child 1, then that node's first child, whose
 * children are the rows. Any exception from building, sending or parsing ends in onError with the
 * exception's message, which may be null.
 */
package com.tallatro.estusolucionTranscarga.soap;

import com.tallatro.estusolucionTranscarga.modelos.CiudadesD;
import com.tallatro.estusolucionTranscarga.modelos.RotuloImp;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SoapClientLoad {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME_GUIDE_AVAILABLE = "ListaGuiasDestino";
    private static final String METHOD_NAME_REGIONAL_GROUP = "ListaRegional";
    private static final String METHOD_NAME_LOAD_GUIDE = "CargarGuia";
    private static final String METHOD_NAME_REGIONAL = "ListaRegionales";
    private static final String METHOD_NAME_LOAD = "ListaCarguesDestino";
    /**
     * Timeout in milliseconds passed to each HttpTransportSE, so a call that takes more than 30
     * seconds fails into onError.
     */
    private static final int timeout = 30000;

    /**
     * Sends the user, order document and load code, and reports the server's reply as text. Unlike
     * the list methods it accepts any non-null response, primitive or object, and converts it with
     * String.valueOf.
     */
    public static void loadGuide(String strPedido, String strCodCargue, int intCodUsu, String URL_SOAP, final ApiResponseCallback<String> callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME_LOAD_GUIDE);
                request.addProperty("IdUsuario", intCodUsu);
                request.addProperty("DocumentoReferencia", strPedido);
                request.addProperty("strCodCargue", strCodCargue);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                // implicitTypes leaves xsi:type attributes out of the request and dotNet makes
                // ksoap2 namespace-qualify the parameters, which a .NET service needs in order to
                // bind them by name.
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(request);
                envelope.dotNet = true;

                HttpTransportSE transport = new HttpTransportSE(URL_SOAP, timeout);

                try {
                    // The SOAP action is the namespace followed by the method name; the call
                    // blocks this worker thread for up to the timeout.
                    transport.call(NAMESPACE + METHOD_NAME_LOAD_GUIDE, envelope);
                    // A null response is sent to onError with a fixed message, so onSuccess never
                    // receives the text "null" that String.valueOf would produce.
                    if (envelope.getResponse() != null) {
                        callback.onSuccess(String.valueOf(envelope.getResponse()));

                    } else {
                        callback.onError("Error de respuesta del servidor");
                    }
                } catch (Exception e) {
                    // Network errors, timeouts and SOAP faults end here; when getMessage returns
                    // null, onError receives null.
                    callback.onError(e.getMessage());
                }

            } catch (Exception e) {
                callback.onError(e.getMessage());
            }
        });
    }

	/**
	 * Lists the guides available to the user, optionally filtered by regional code. A null
	 * strCodReg drops that parameter from the request instead of sending an empty value.
	 */
	public static void fetchAvailableGuides(String strCodReg, int idUsuario, String URL_SOAP, final ApiResponseCallback<ArrayList<RotuloImp>> callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME_GUIDE_AVAILABLE);

                request.addProperty("intIdUsuario", idUsuario);
                if (strCodReg != null) {
                    request.addProperty("strCodReg", strCodReg);
                }

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(request);
                envelope.dotNet = true;

                HttpTransportSE transport = new HttpTransportSE(URL_SOAP, timeout);

                try {
                    transport.call(NAMESPACE + METHOD_NAME_GUIDE_AVAILABLE, envelope);

                    // getResponse serves only as a type check; the parser receives bodyIn, the
                    // whole body object, whose child 0 is the result node. A primitive or null
                    // result goes to onError.
                    if (envelope.getResponse() instanceof SoapObject) {
                        SoapObject response = (SoapObject) envelope.bodyIn;
                        // Cast or number errors thrown while parsing fall into the catch below and
                        // reach onError instead of onSuccess.
                        ArrayList<RotuloImp> lstServicios = parseAvailableGuidesResponse(response);
                        callback.onSuccess(lstServicios);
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
     * Turns each row into a RotuloImp, reading CANTIDAD as an int, PEDIDO1, DESTINO and ORIGEN as
     * text, and passing an empty fifth field. With no rows the list is empty, unlike the other
     * parsers. Example: three row nodes give three items in row order, while a CANTIDAD of "abc"
     * throws NumberFormatException and the whole call reports onError.
     */
    private static ArrayList<RotuloImp> parseAvailableGuidesResponse(SoapObject response) {
        ArrayList<RotuloImp> lstServicios = new ArrayList<>();

        SoapObject ds = (SoapObject) response.getProperty(0);
        // Only child 1 of the result holds the data, and of that only the first child is read as
        // the table of rows.
        SoapObject myTable = (SoapObject) ds.getProperty(1);

        // A data node with no children means there are no rows, so the loop is skipped.
        if (myTable.getPropertyCount() > 0) {
            SoapObject table = (SoapObject) myTable.getProperty(0);

            for (int i = 0; i < table.getPropertyCount(); i++) {
                SoapObject item = (SoapObject) table.getProperty(i);

                lstServicios.add(new RotuloImp(
                        Integer.parseInt(item.getProperty("CANTIDAD").toString()),
                        item.getProperty("PEDIDO1").toString(),
                        item.getProperty("DESTINO").toString(),
                        item.getProperty("ORIGEN").toString(),
                        ""
                ));
            }
        }
        return lstServicios;
    }

    /**
     * Lists load codes for the user. An empty result still succeeds with a one-element list
     * holding a message, so a list of size 1 may be that message rather than a code.
     */
    public static void fetchLstLoads(int intIdUsuario, String URL_SOAP, final ApiResponseCallback<ArrayList<String>> callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME_LOAD);

                request.addProperty("intIdUsuario", intIdUsuario);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(request);
                envelope.dotNet = true;

                HttpTransportSE transport = new HttpTransportSE(URL_SOAP, timeout);

                try {
                    transport.call(NAMESPACE + METHOD_NAME_LOAD, envelope);

                    if (envelope.getResponse() instanceof SoapObject) {
                        SoapObject response = (SoapObject) envelope.bodyIn;
                        ArrayList<String> lstCargue = parseLoadsResponse(response);
                        callback.onSuccess(lstCargue);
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
     * Lists the regionals and sends no parameters, so the request body is just the empty method
     * element.
     */
    public static void fetchLstRegional(String URL_SOAP, final ApiResponseCallback<ArrayList<CiudadesD>> callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME_REGIONAL_GROUP);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(request);
                envelope.dotNet = true;

                HttpTransportSE transport = new HttpTransportSE(URL_SOAP, timeout); // Establecer un tiempo de espera

                try {
                    transport.call(NAMESPACE + METHOD_NAME_REGIONAL_GROUP, envelope);

                    if (envelope.getResponse() instanceof SoapObject) {
                        SoapObject response = (SoapObject) envelope.bodyIn;
                        ArrayList<CiudadesD> lstServicios = parseRegionalResponse(response);

                        callback.onSuccess(lstServicios);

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
     * Maps rows to CiudadesD from CODREG, NOMREG and PUERTA_EMBARQUE. With no rows it returns one
     * placeholder whose code and third field are empty strings and whose name carries the message,
     * so the list is never empty.
     */
    private static ArrayList<CiudadesD> parseRegionalResponse(SoapObject response) {
        ArrayList<CiudadesD> lstServicios = new ArrayList<>();

        SoapObject ds = (SoapObject) response.getProperty(0);
        SoapObject myTable = (SoapObject) ds.getProperty(1);

        if (myTable.getPropertyCount() > 0) {
            SoapObject table = (SoapObject) myTable.getProperty(0);

            for (int i = 0; i < table.getPropertyCount(); i++) {
                SoapObject item = (SoapObject) table.getProperty(i);

                lstServicios.add( new CiudadesD(
                        item.getProperty("CODREG").toString(),
                        item.getProperty("NOMREG").toString(),
                        item.getProperty("PUERTA_EMBARQUE").toString()));
            }
        }else {
            // No hay regionales, agregar un mensaje por defecto
            lstServicios.add(new CiudadesD("","No hay ciudades disponibles o tarifas registradas.",""));
        }
        return lstServicios;
    }

    /**
     * Collects the CODCARGUE of each row as text. With no rows the single entry is a message: zero
     * rows give ["No hay cargues disponibles."], while two rows give their two codes in order.
     */
    private static ArrayList<String> parseLoadsResponse(SoapObject response) {
        ArrayList<String> lstServicios = new ArrayList<>();

        SoapObject ds = (SoapObject) response.getProperty(0);
        SoapObject myTable = (SoapObject) ds.getProperty(1);

        if (myTable.getPropertyCount() > 0) {
            SoapObject table = (SoapObject) myTable.getProperty(0);

            for (int i = 0; i < table.getPropertyCount(); i++) {
                SoapObject item = (SoapObject) table.getProperty(i);

                lstServicios.add(item.getProperty("CODCARGUE").toString());
            }
        }else {
            // No hay cargues, agregar un mensaje por defecto
            lstServicios.add("No hay cargues disponibles.");
        }
        return lstServicios;
    }
}
