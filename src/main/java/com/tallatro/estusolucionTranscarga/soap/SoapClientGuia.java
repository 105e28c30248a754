/*
 * Sends SOAP 1.2 requests to a web service to create a shipping guide, dispatch a batch of guides,
 * and fetch payment forms, scheduled pickups and an operator's guide history. Each public method
 * starts its own single-thread executor, fills a SoapObject with named parameters, wraps it in a
 * .NET-style serialization envelope and posts it with HttpTransportSE. The SOAP action is always
 * the namespace followed by the action name. Results and errors go to the given
 * ApiResponseCallback on that worker thread. The three list fetches hand the response body to a
 * private parser, which walks the same fixed path of child indices before reading rows by column
 * name.
 */
package com.tallatro.estusolucionTranscarga.soap;

import android.util.Log;

import com.tallatro.estusolucionTranscarga.modelos.ClientesR;
import com.tallatro.estusolucionTranscarga.modelos.Cotizacion;
import com.tallatro.estusolucionTranscarga.modelos.DatosTotalesPiezas;
import com.tallatro.estusolucionTranscarga.modelos.FormaDePagoList;
import com.tallatro.estusolucionTranscarga.modelos.Recogida;
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia;
import com.tallatro.estusolucionTranscarga.modelos.ValorTarifa;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;
import com.tallatro.estusolucionTranscarga.utilidades.NetworkUtil;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SoapClientGuia {

    /**
     * The SOAP action for every call is this string with the action name appended directly, so it
     * must keep its trailing slash.
     */
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String ACTION_NAME_FP = "ListaFormaPagosCiudad";
    private static final String ACTION_NAME_RECOGIDAS = "ListRecogidas";
    private static final String ACTION_SEND_CLOSED = "DespachoGuias";
    private static final String ACTION_HISTORIC = "HistoricoOperario";
    /**
     * Unlike the other action names, this one is public.
     */
    public static final String ACTION_GENERAR_GUIA = "GeneracionDeGuia";
    /**
     * Value is in milliseconds (30 s) and is used by every call except sendDespacho, which passes
     * 90000 (90 s) directly.
     */
    private static final int timeout = 30000;

    /**
     * Creates a guide on the server from sender, recipient, quote, tariff and form choices, and
     * passes the server's reply to callback.onSuccess as text. Returns at once; the request runs
     * on a new background thread.
     */
    public static void generateGuia(ClientesR clienteRemitente, ClientesR clienteDestinatario, Cotizacion guia, ValorTarifa valorTarifa, Integer cboProductos, Integer cboEnvios, String obs, String txtContenido, String txtNoPedido, boolean chkFactura, FormaDePagoList cboFormaPago, String lstImagenes, String bonoGuia, int recogida, String codCiuDest, int codVendedor, String urlBase, DatosTotalesPiezas datostotalesPiezas, ApiResponseCallback<String> callback) {
        // The callback runs on this worker thread, not the caller's, so UI code must switch
        // threads itself before touching views.
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                SoapObject envioRequest = new SoapObject(NAMESPACE, ACTION_GENERAR_GUIA);
                // The seller code goes under the user parameter name; sender and recipient codes
                // follow as separate parameters.
                envioRequest.addProperty("intCodusu", codVendedor);
                //CODIGO CLIENTE REMITENTE

                envioRequest.addProperty("intCodCli", clienteRemitente.getIntCodCli());
                envioRequest.addProperty("strApellidoCli", clienteRemitente.getStrApellido());
                envioRequest.addProperty("strNombreCli", clienteRemitente.getStrNomCli());

                envioRequest.addProperty("strDirCli", clienteRemitente.getStrDireccion());

                // Parameter names are sent exactly as written, including the capital L in this
                // key.
                envioRequest.addProperty("strTelefonoCLi", clienteRemitente.getStrCelCli());

                envioRequest.addProperty("strEmailCli", clienteRemitente.getStrCorreo());
                envioRequest.addProperty("strIdentificacionCli", clienteRemitente.getStrCedula());
                envioRequest.addProperty("strCompaniaCli", clienteRemitente.getStrCompania());

                //CODIGO CLIENTE DESTINATARIO
                envioRequest.addProperty("strApellidoDest", clienteDestinatario.getStrApellido());
                envioRequest.addProperty("strNombreDest", clienteDestinatario.getStrNomCli());
                envioRequest.addProperty("strCompaniaDest", clienteDestinatario.getStrCompania());
                // The destination city comes from the separate codCiuDest argument, not from the
                // recipient object.
                envioRequest.addProperty("strCiudadDest", codCiuDest);
                envioRequest.addProperty("strTelefonoDest", clienteDestinatario.getStrCelCli());
                envioRequest.addProperty("strIdentificacionDest", clienteDestinatario.getStrCedula());
                envioRequest.addProperty("strEmailDest", clienteDestinatario.getStrCorreo());

                envioRequest.addProperty("intCoddest", clienteDestinatario.getIntCodCli());
                envioRequest.addProperty("strDirDest", clienteDestinatario.getStrDireccion());
                // A physical weight of exactly 0 in the piece totals falls back to the quote's
                // weight. For example, totals 0 with quote weight 5 send 5; totals 12 send 12
                // whatever the quote says.
                if (datostotalesPiezas.getPesoFisico() == 0) {
                    envioRequest.addProperty("strPeso", guia.getWeight());
                } else {
                    envioRequest.addProperty("strPeso", datostotalesPiezas.getPesoFisico());
                }
                // Volumetric weight and the three dimensions always come from the piece totals,
                // whichever weight was chosen above.
                envioRequest.addProperty("strPesoVolumetrico", datostotalesPiezas.getPesoVolumetrico());
                envioRequest.addProperty("strPesoAncho", datostotalesPiezas.getAncho());
                envioRequest.addProperty("strPesoLargo", datostotalesPiezas.getLargo());
                envioRequest.addProperty("strPesoAlto", datostotalesPiezas.getAlto());
                envioRequest.addProperty("strValorDecl", guia.getVrDeclarado());
                envioRequest.addProperty("intCantidad", guia.getPieces());


                //VALORES FINALES
                envioRequest.addProperty("strValorTotal", valorTarifa.getStrTotalPagarEn());
                // The freight parameter takes the tariff's sub-tax value, while the total takes
                // the amount-to-pay value.
                envioRequest.addProperty("strValorFlete", valorTarifa.getStrSubImpuestoEn());

                //PROMOCIONES
                envioRequest.addProperty("strBono_G", bonoGuia);
                // The discount is sent as its text form, not as a number.
                envioRequest.addProperty("decPorcentual", String.valueOf(guia.getVrDiscount()));

                envioRequest.addProperty("intCodTienv", cboEnvios);
                envioRequest.addProperty("intCodProd", cboProductos);
                envioRequest.addProperty("intFormaPago", cboFormaPago.getIntCodigoF());
                envioRequest.addProperty("strNomForPag", cboFormaPago.getStrNombreF());

                envioRequest.addProperty("strContenido", txtContenido);
                envioRequest.addProperty("strObservaciones", obs);
                envioRequest.addProperty("strNoPedido", txtNoPedido);
                // Passes an explicit Boolean object for the invoice flag.
                envioRequest.addProperty("blFacturaE", (chkFactura) ? Boolean.TRUE : Boolean.FALSE);
                envioRequest.addProperty("intRecogida", recogida);
                // The single-image parameter is always sent empty. Images travel only in
                // lstImagenes.
                envioRequest.addProperty("strImgen", "");
                // An empty image string leaves the parameter out entirely. A null one throws here,
                // and the outer catch reports it through onError.
                if (!lstImagenes.isEmpty()) {
                    envioRequest.addProperty("lstImagenes", lstImagenes);
                }


                // implicitTypes leaves type attributes off the parameters, and dotNet makes ksoap2
                // format the request for .NET services. Both take effect when call serializes the
                // envelope, so their order relative to setOutputSoapObject does not matter.
                SoapSerializationEnvelope envioBodyRequest = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                envioBodyRequest.implicitTypes = true;
                envioBodyRequest.setOutputSoapObject(envioRequest);
                envioBodyRequest.dotNet = true;
                HttpTransportSE envio = new HttpTransportSE(urlBase, timeout);
                try {
                    envio.call(NAMESPACE + ACTION_GENERAR_GUIA, envioBodyRequest);
                    // Any non-null first element of the response body counts as success, and its
                    // string form is passed on unparsed. A SOAP fault makes getResponse throw,
                    // which lands in the catch below.
                    if (envioBodyRequest.getResponse() != null) {
                        Object response = envioBodyRequest.getResponse();
                        callback.onSuccess(String.valueOf(response));
                    } else {
                        callback.onError("Error de respuesta del servidor");
                    }
                } catch (Exception e) {
                    // Transport, timeout and fault errors end here. getMessage may be null, so
                    // callbacks can receive a null message.
                    callback.onError(e.getMessage());
                }
            } catch (Exception e) {
                // Catches failures while building the request, such as a null client, tariff or
                // payment form argument.
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * Dispatches the guides listed in lstGuias for user usu. The list string is sent as one
     * parameter in whatever format the caller built.
     */
    public static void sendDespacho(String lstGuias, int usu, String urlBase, ApiResponseCallback<String> callback) {
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                SoapObject envioRequest = new SoapObject(NAMESPACE, ACTION_SEND_CLOSED);
                envioRequest.addProperty("IdUsuario", usu);
                envioRequest.addProperty("lstGuias", lstGuias);
                SoapSerializationEnvelope envio2BodyRequest = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                envio2BodyRequest.implicitTypes = true;
                envio2BodyRequest.setOutputSoapObject(envioRequest);
                envio2BodyRequest.dotNet = true;
                // Dispatch uses a 90 s timeout instead of the shared 30 s one.
                HttpTransportSE envio = new HttpTransportSE(urlBase, 90000);
                try {
                    envio.call(NAMESPACE + ACTION_SEND_CLOSED, envio2BodyRequest);
                    if (envio2BodyRequest.getResponse() != null) {
                        Object response = envio2BodyRequest.getResponse();
                        callback.onSuccess(String.valueOf(response));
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
     * Fetches the payment forms for a destination city code and filters them by client type before
     * returning.
     */
    public static void fetchPayForms(String cod, boolean cliCorp, boolean cliCon, String urlBase, ApiResponseCallback<ArrayList<FormaDePagoList>> callback) {
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                SoapObject request = new SoapObject(NAMESPACE, ACTION_NAME_FP);
                // Only the city code goes to the server. cliCorp and cliCon are used only to
                // filter the parsed rows.
                request.addProperty("strCodCiuDest", cod);

                SoapSerializationEnvelope bodyRequest = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                bodyRequest.implicitTypes = true;
                bodyRequest.setOutputSoapObject(request);
                bodyRequest.dotNet = true;

                HttpTransportSE transport = new HttpTransportSE(urlBase, timeout);

                try {
                    transport.call(NAMESPACE + ACTION_NAME_FP, bodyRequest);
                    // The type check is on the first response element, but parsing is given
                    // bodyIn, the whole body, whose child 0 is that element.
                    if (bodyRequest.getResponse() instanceof SoapObject) {
                        SoapObject response = (SoapObject) bodyRequest.bodyIn;
                        ArrayList<FormaDePagoList> formas = parsePayFormsResponse(response, cliCorp, cliCon);
                        // A null result means the server's list node had no children. If every row
                        // is filtered out, the empty list is still reported as success.
                        if (formas == null) {
                            callback.onError("Error mapeando respuesta del server:\nRespuesta: " + response);
                        } else {
                            callback.onSuccess(formas);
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
     * Reads CODFORPAG/NOMFORPAG rows and keeps them by client type. With codes 1, 2 and 3: a
     * corporate client with the second flag set keeps 1, 2 and 3. A corporate client without it
     * keeps only 1. A non-corporate client keeps 2 and 3. Returns null when the list node is
     * empty.
     */
    private static ArrayList<FormaDePagoList> parsePayFormsResponse(SoapObject response, boolean tipoCliCorp, boolean blClienteCon) {
        ArrayList<FormaDePagoList> formaDePagoLista = new ArrayList<>();
        // The rows are reached by the fixed path body child 0, then its child 1, then that node's
        // child 0. A different layout throws a cast or index exception, which the caller reports
        // through onError.
        SoapObject data = (SoapObject) response.getProperty(0);
        SoapObject lista = (SoapObject) data.getProperty(1);
        if (lista.getPropertyCount() > 0) {
            SoapObject listaFormasDePago = (SoapObject) lista.getProperty(0);
            for (int i = 0; i < listaFormasDePago.getPropertyCount(); i++) {
                SoapObject formasDePag = (SoapObject) listaFormasDePago.getProperty(i);
                // A non-numeric code throws NumberFormatException and aborts the whole parse, not
                // just this row.
                int codigo = Integer.parseInt(formasDePag.getProperty("CODFORPAG").toString());
                String nombre = formasDePag.getProperty("NOMFORPAG").toString();
                if (tipoCliCorp) {
                    if (blClienteCon) {
                        formaDePagoLista.add(new FormaDePagoList(codigo, nombre));
                    } else {
                        if (codigo == 1) {
                            formaDePagoLista.add(new FormaDePagoList(codigo, nombre));
                        }
                    }
                } else {
                    if (codigo != 1) {
                        formaDePagoLista.add(new FormaDePagoList(codigo, nombre));
                    }
                }
            }
            return formaDePagoLista;
        } else {
            return null;
        }
    }

    /**
     * Fetches the pickups assigned to user cod and returns them parsed into Recogida objects.
     */
    public static void fetchLstRecogidas(int cod, String urlBase, ApiResponseCallback<ArrayList<Recogida>> callback) {
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                SoapObject request = new SoapObject(NAMESPACE, ACTION_NAME_RECOGIDAS);
                request.addProperty("intIdUsuario", cod);

                SoapSerializationEnvelope bodyRequest = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                bodyRequest.implicitTypes = true;
                bodyRequest.setOutputSoapObject(request);
                bodyRequest.dotNet = true;

                HttpTransportSE transport = new HttpTransportSE(urlBase, timeout);

                try {
                    transport.call(NAMESPACE + ACTION_NAME_RECOGIDAS, bodyRequest);
                    if (bodyRequest.getResponse() instanceof SoapObject) {
                        SoapObject response = (SoapObject) bodyRequest.bodyIn;
                        // The parser never returns null. An empty server list yields one
                        // placeholder pickup.
                        callback.onSuccess(parseRecogidasResponse(response));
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
     * Fetches the guide history of user cod for the given date string, which is sent unchanged.
     */
    public static void fetchLstHistoric(int cod, String urlBase, String fecha, ApiResponseCallback<ArrayList<RotulosGuia>> callback) {
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                SoapObject request = new SoapObject(NAMESPACE, ACTION_HISTORIC);
                request.addProperty("intCodusu", cod);
                request.addProperty("strFecha", fecha);

                SoapSerializationEnvelope bodyRequest = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                bodyRequest.implicitTypes = true;
                bodyRequest.setOutputSoapObject(request);
                bodyRequest.dotNet = true;

                HttpTransportSE transport = new HttpTransportSE(urlBase, timeout);

                try {
                    transport.call(NAMESPACE + ACTION_HISTORIC, bodyRequest);
                    if (bodyRequest.getResponse() instanceof SoapObject) {
                        SoapObject response = (SoapObject) bodyRequest.bodyIn;
                        callback.onSuccess(parseHistoricResponse(response));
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
     * Turns history rows into RotulosGuia objects. Only the boarding-gate image column is
     * optional. Every other column must be present, or the resulting exception aborts the parse
     * and reaches onError.
     */
    private static ArrayList<RotulosGuia> parseHistoricResponse(SoapObject response) {
        ArrayList<RotulosGuia> lstHistoria = new ArrayList<>();
        SoapObject data = (SoapObject) response.getProperty(0);
        SoapObject lista = (SoapObject) data.getProperty(1);
        if (lista.getPropertyCount() > 0) {
            SoapObject lHist = (SoapObject) lista.getProperty(0);
            for (int i = 0; i < lHist.getPropertyCount(); i++) {
                SoapObject lHistoria = (SoapObject) lHist.getProperty(i);
                // Stays empty when the column is absent. ksoap2's getProperty by name throws for
                // an unknown name, and that exception is logged and ignored here.
                String puertaEmbarque = "";
                try {
                    puertaEmbarque = lHistoria.getProperty("PUERTA_EMBARQUE_IMAGE").toString();
                } catch (Exception ex) {
                    Log.e( "SOAP ERROR", ex.getMessage(), ex);
                }

                // Arguments are positional and must follow the RotulosGuia constructor's parameter
                // order exactly. Several columns are string fields, so their order cannot be
                // checked by the compiler.
                RotulosGuia rotulo = new RotulosGuia(
                        Integer.parseInt(lHistoria.getProperty("CODUSU").toString()),
                        Integer.parseInt(lHistoria.getProperty("CANTIDAD").toString()),
                        lHistoria.getProperty("PEDIDO1").toString(),//GUIA
                        lHistoria.getProperty("DESTINO").toString(),//DESTINO
                        lHistoria.getProperty("ORIGEN").toString(),//ORIGEN
                        lHistoria.getProperty("NOMBRE_COMPANIAORI").toString(),//edNomRemitente
                        lHistoria.getProperty("NOMBRE_COMPANIADES").toString(),//edNomDestinatario
                        lHistoria.getProperty("NOMFORPAG").toString(),//edFormaPago
                        lHistoria.getProperty("DIRCLI").toString(),//edDireccionRemitente
                        lHistoria.getProperty("DIRDES").toString(),//edDireccionDestinatario

                        lHistoria.getProperty("VALPAG").toString(),//edValorGuia
                        lHistoria.getProperty("VALORUNICO").toString(), //edCostoEnvio
                        lHistoria.getProperty("FECHA").toString(),  //edFecha
                        NetworkUtil.validarAnytype(lHistoria.getProperty("CELCLI").toString()), // telefono remiente
                        lHistoria.getProperty("NOMPRD").toString(),//TIPO PRODUCTO
                        lHistoria.getProperty("DESCON").toString(),//contenido
                        lHistoria.getProperty("PESPAQ").toString(),//peso
                        lHistoria.getProperty("VALDEC").toString(), //valor Declarado
                        puertaEmbarque,//puerta de embarque
                        Integer.parseInt(lHistoria.getProperty("CODCLI").toString()),
                        lHistoria.getProperty("CELDES").toString(),
                        lHistoria.getProperty("QR").toString(),
                        lHistoria.getProperty("VALFLETE").toString() // VALOR FLETE

                );

                lstHistoria.add(rotulo);

            }
        } else {
            // An empty history still returns one row, labelled "No hay guias" with zero amounts,
            // so callers always receive at least one element.
            lstHistoria.add(new RotulosGuia(
                            0,
                            0,
                            "No hay guias", "", "", "", "", "", "", "", "$0", "0", "", "", "", "", "0", "$0", "", 0, "", "", "0"));
        }
        return lstHistoria;
    }

    /**
     * Turns pickup rows into Recogida objects by column name, with ID_RECOGIDA and CODCLI parsed
     * as integers. It uses the same fixed path to the rows as the other parsers.
     */
    private static ArrayList<Recogida> parseRecogidasResponse(SoapObject response) {
        ArrayList<Recogida> lstRecogidas = new ArrayList<>();
        SoapObject data = (SoapObject) response.getProperty(0);
        SoapObject lista = (SoapObject) data.getProperty(1);
        if (lista.getPropertyCount() > 0) {
            SoapObject lstRecogi = (SoapObject) lista.getProperty(0);
            for (int i = 0; i < lstRecogi.getPropertyCount(); i++) {
                SoapObject lst = (SoapObject) lstRecogi.getProperty(i);
                lstRecogidas.add(new Recogida(
                        Integer.parseInt(lst.getProperty("ID_RECOGIDA").toString()),
                        lst.getProperty("FECPROGRAMADA").toString(),
                        lst.getProperty("NOMCIU").toString(),
                        lst.getProperty("CODCIU").toString(),
                        lst.getProperty("DIRREC").toString(),
                        lst.getProperty("OBSERVACION").toString(),
                        lst.getProperty("CLIENTE").toString(),
                        Integer.parseInt(lst.getProperty("CODCLI").toString())
                ));
            }
        } else {
            // An empty pickup list yields a single default-constructed Recogida, so the returned
            // list is never empty.
            lstRecogidas.add(new Recogida());
        }
        return lstRecogidas;
    }
}
