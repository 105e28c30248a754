/*
 * Runs four SOAP 1.2 operations against a caller-supplied endpoint for a customer's receivers:
 * reading one receiver, listing them, creating one and updating one. Each public method builds a
 * request object and wraps it in a .NET-style envelope. It then posts the request on a fresh
 * single-thread executor and reports through the ApiResponseCallback from that worker thread, so
 * results arrive off the caller's thread. The two read operations hand the response body to
 * private parsers that walk the same nested child layout, while create and update read the scalar
 * result directly. Any exception, including SOAP faults and parse errors, becomes onError with the
 * exception message.
 */
package com.tallatro.estusolucionTranscarga.soap;

import com.tallatro.estusolucionTranscarga.modelos.ClientesR;
import com.tallatro.estusolucionTranscarga.modelos.ListaClientesDesti;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;
import com.tallatro.estusolucionTranscarga.utilidades.NetworkUtil;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SoapClientReceivers {
	// Constants
	private static final String NAMESPACE = "http://tempuri.org/";
	/**
	 * Connection and read timeout in milliseconds (30 seconds) given to every HttpTransportSE.
	 */
	private static final int timeout = 30000;
	// Method SOAP
	private static final String ACTION_DATA_RECEIVER = "DatosClienteCorpDestinatario";
	/**
	 * Each operation name is appended to NAMESPACE to form the SOAPAction, so it must match the
	 * service's operation name exactly.
	 */
	private static final String ACTION_LIST_RECEIVERS = "ListaClientesDestinatarioCorporativos";
	private static final String ACTION_UPDATE_RECEIVER = "ActualizarClienteDestinatario";
	public static final String ACTION_CREATE_RECEIVER = "CrearDestinatario";

	// Method
	public static void fetchClient(
			String strCod,
			String baseUrl,
			final ApiResponseCallback<ClientesR> callback) {

		// The work runs on a new single-thread executor, so fetchClient returns at once and the
		// callback fires on that worker thread.
		Executors.newSingleThreadExecutor().execute(() -> {
			try {
				SoapObject request = new SoapObject(NAMESPACE, ACTION_DATA_RECEIVER);
				request.addProperty("CodCli", strCod);
				SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
				// implicitTypes omits xsi:type attributes and dotNet qualifies parameters with the
				// service namespace, as a .NET endpoint expects; every method here sets both.
				soapEnvelope.implicitTypes = true;
				soapEnvelope.setOutputSoapObject(request);
				soapEnvelope.dotNet = true;
				HttpTransportSE transport = new HttpTransportSE(baseUrl, timeout);
				// debug keeps the raw request and response dumps on the transport for inspection.
				transport.debug = true;
				try {
					transport.call(NAMESPACE + ACTION_DATA_RECEIVER, soapEnvelope);
					// getResponse throws on a SOAP fault, which lands in the inner catch; a result
					// that is not an object, such as a bare primitive, is reported as a server
					// error.
					if (soapEnvelope.getResponse() instanceof SoapObject) {
						// respuesta
						SoapObject body = (SoapObject) soapEnvelope.bodyIn;
						// The parser returns null when the result table is empty, and that null is
						// still delivered through onSuccess.
						ClientesR cliente = parseReceivertDataResponse(body);
						callback.onSuccess(cliente);
					} else {
						callback.onError("Error de respuesta del servidor");
					}
				} catch (Exception e) {
					callback.onError(e.getMessage());
				}
			} catch (Exception e) {
				// The outer catch covers failures while building the request, before any network
				// call is made.
				callback.onError(e.getMessage());
			}
		});
	}

	public static void fetchReceivers(
			final String nomCiu,
			String codCiu,
			int intCodCli,
			String baseUrl,
			final ApiResponseCallback<ArrayList<ListaClientesDesti>> callback) {

		Executors.newSingleThreadExecutor().execute(() -> {
			try {
				SoapObject request = new SoapObject(NAMESPACE, ACTION_LIST_RECEIVERS);
				// nomCiu is not sent to the service; codCiu goes out under the strNomDest
				// parameter.
				request.addProperty("intCodCli", intCodCli);
				request.addProperty("strNomDest", codCiu);
				SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
				soapEnvelope.implicitTypes = true;
				soapEnvelope.setOutputSoapObject(request);
				soapEnvelope.dotNet = true;
				HttpTransportSE transport = new HttpTransportSE(baseUrl, timeout);
				transport.debug = true;
				try {
					transport.call(NAMESPACE + ACTION_LIST_RECEIVERS, soapEnvelope);
					if (soapEnvelope.getResponse() instanceof SoapObject) {
						// respuesta
						SoapObject body = (SoapObject) soapEnvelope.bodyIn;
						// nomCiu is copied into every parsed item, and an empty result still
						// reaches onSuccess as a one-item placeholder list.
						ArrayList<ListaClientesDesti> list = parseReceiversResponses(body, nomCiu);
						callback.onSuccess(list);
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

	public static void createClient(
			int intCodCli,
			String strNombre,
			String strApellido,
			String strDireccion,
			String strDocumento,
			String strTelefono,
			String strEmail,
			String strCiudadDest,
			String strCompania,
			int intTipoIdentificacion,
			String strDetalle,
			float latitud,
			float longitud,
			String baseUrl,
			final ApiResponseCallback<String> callback) {

		Executors.newSingleThreadExecutor().execute(() -> {
			try {
				SoapObject request = new SoapObject(NAMESPACE, ACTION_CREATE_RECEIVER);
				request.addProperty("intTipoIdentificacion", intTipoIdentificacion);
				request.addProperty("intCodCli", intCodCli);
				request.addProperty("strNombre", strNombre);
				request.addProperty("strApellido", strApellido);
				request.addProperty("strCelular", strTelefono);
				request.addProperty("strCedula", strDocumento);
				request.addProperty("strDireccion", strDireccion);
				request.addProperty("strEmail", strEmail);
				request.addProperty("strCodiCiu", strCiudadDest);
				request.addProperty("strCompania", strCompania);
				request.addProperty("strDetalle", strDetalle);
				request.addProperty("latitud", latitud);
				request.addProperty("longitud", longitud);
				SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
				soapEnvelope.implicitTypes = true;
				soapEnvelope.setOutputSoapObject(request);
				soapEnvelope.dotNet = true;
				// Registers float and double serialization; without it the latitud and longitud
				// properties cannot be written into the envelope and the call fails.
				new MarshalFloat().register(soapEnvelope);
				HttpTransportSE transport = new HttpTransportSE(baseUrl, timeout);
				transport.debug = true;
				try {
					transport.call(NAMESPACE + ACTION_CREATE_RECEIVER, soapEnvelope);
					if (soapEnvelope.getResponse() != null) {
						// respuesta
						Object body = soapEnvelope.getResponse();
						// The result is read as an integer: "57" yields onSuccess("57"), "0" or
						// "-3" yields onSuccess(""), and non-numeric text throws and is reported
						// through onError.
						int call = Integer.parseInt(String.valueOf(body));
						if ( call > 0) {
							callback.onSuccess(String.valueOf(body));
						} else {
							callback.onSuccess("");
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

	public static void updateClient(
			int intCodCli,
			String strNombre,
			String strApellido,
			String strDireccion,
			String strDocumento,
			String strTelefono,
			String strEmail,
			String strCompania,
			int intTipoIdentificacion,
			String strDetalle,
			Float latitud,
			Float longitud,
			String baseUrl,
			final ApiResponseCallback<Boolean> callback) {

		Executors.newSingleThreadExecutor().execute(() -> {
			try {
				SoapObject request = new SoapObject(NAMESPACE, ACTION_UPDATE_RECEIVER);
				// Update sends the id as codcli and uses parameter names that differ from create
				// (intCodIde, strDocumento, strTelefono, strCorreo), and these must match the
				// service contract.
				request.addProperty("codcli", intCodCli);
				request.addProperty("intCodIde", intTipoIdentificacion);
				request.addProperty("strNombre", strNombre);
				request.addProperty("strApellido", strApellido);
				request.addProperty("strDocumento", strDocumento);
				request.addProperty("strTelefono", strTelefono);
				request.addProperty("strCorreo", strEmail);
				request.addProperty("strDireccion", strDireccion);
				request.addProperty("strCompania", strCompania);
				request.addProperty("strDetalle", strDetalle);
				request.addProperty("latitud", latitud);
				request.addProperty("longitud", longitud);
				SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
				soapEnvelope.implicitTypes = true;
				soapEnvelope.setOutputSoapObject(request);
				soapEnvelope.dotNet = true;
				new MarshalFloat().register(soapEnvelope);
				HttpTransportSE transport = new HttpTransportSE(baseUrl, timeout);
				transport.debug = true;
				try {
					transport.call(NAMESPACE + ACTION_UPDATE_RECEIVER, soapEnvelope);
					if (soapEnvelope.getResponse() != null) {
						// respuesta
						Object body = soapEnvelope.getResponse();
						// Only a result whose text equals "True" ignoring case counts as success:
						// "true" gives true, while "False", "1" or any other text gives false.
						if (!String.valueOf(body).equalsIgnoreCase("True")) {
							callback.onSuccess(false);
						} else {
							callback.onSuccess(true);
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

	// Helpers
	private static ClientesR parseReceivertDataResponse(SoapObject root) {
		// The first child of the result element is skipped and the second holds the data; inside
		// it the first child is the table, and that table's first child is the single row read
		// here.
		SoapObject data = (SoapObject) root.getProperty(0);
		data = (SoapObject) data.getProperty(1);
		// An empty level at either step means no matching receiver and yields null instead of an
		// exception.
		if (data.getPropertyCount() > 0) {
			data = (SoapObject) data.getProperty(0);
		} else {
			return null;
		}
		if (data.getPropertyCount() > 0) {
			data = (SoapObject) data.getProperty(0);
		} else {
			return null;
		}
		float latitud, longitud;
		// Coordinates are optional: a missing or non-numeric value falls back to 0 instead of
		// failing the whole parse.
		try {
			latitud = Float.parseFloat(data.getProperty("LATITUD").toString());
		} catch (Exception e) {
			latitud = 0;
		}
		try {
			longitud = Float.parseFloat(data.getProperty("LONGITUD").toString());
		} catch (Exception e) {
			longitud = 0;
		}

		// ID_IDENTIFICACION and CODDES are parsed without a guard, so a missing or non-numeric
		// value throws and the caller reports it through onError.
		return new ClientesR(
				Integer.parseInt(data.getProperty("ID_IDENTIFICACION").toString()),
				NetworkUtil.validarAnytype(data.getProperty("NOMDES").toString()),
				Integer.parseInt(data.getProperty("CODDES").toString()),
				NetworkUtil.validarAnytype(data.getProperty("IDEDES").toString()),
				NetworkUtil.validarAnytype(data.getProperty("DIRDES").toString()),
				NetworkUtil.validarAnytype(data.getProperty("TELDES").toString()),
				NetworkUtil.validarAnytype(data.getProperty("MAILDES").toString()),
				NetworkUtil.validarAnytype(data.getProperty("NOMBRE_COMPANIADES").toString()),
				NetworkUtil.validarAnytype(data.getProperty("APEDES").toString()),
				NetworkUtil.validarAnytype(data.getProperty("DETALLE").toString()),
				latitud, longitud

		);
	}

	/**
	 * Walks the same nested layout as the single-receiver parser but converts every row of the
	 * table into a ListaClientesDesti.
	 */
	private static ArrayList<ListaClientesDesti> parseReceiversResponses(SoapObject root, String strNomCiu) {
		int count = 0;
		String codDes, nomDes, apeDes, nomCom, ideDes, dateCrea, dirDes, teldes;
		ArrayList<ListaClientesDesti> list = new ArrayList<>();
		SoapObject data = (SoapObject) root.getProperty(0);
		data = (SoapObject) data.getProperty(1);
		if (data.getPropertyCount() > 0) {
			data = (SoapObject) data.getProperty(0);
		} else {
			// An empty table yields a one-item list holding a placeholder with code -1, built with
			// the six-argument constructor, rather than an empty list.
			list.add(new ListaClientesDesti(-1, "No hay destinarios creados hacia esta ciudad destino.", "", "", "", ""));
			return list;
		}
		while (count < data.getPropertyCount()) {
			SoapObject receiver = (SoapObject) data.getProperty(count);
			codDes = receiver.getProperty("CODDES").toString();
			nomDes = receiver.getProperty("NOMDES").toString();
			apeDes = receiver.getProperty("APEDES").toString();
			nomCom = receiver.getProperty("NOMBRE_COMPANIADES").toString();
			// IDEDES and FECCREDES are passed through raw, without the validarAnytype step applied
			// to the other text fields.
			ideDes = receiver.getProperty("IDEDES").toString();
			dateCrea = receiver.getProperty("FECCREDES").toString();
			dirDes = receiver.getProperty("DIRDES").toString();
			teldes = receiver.getProperty("TELDES").toString();
			// CODDES must be numeric; one bad row throws, and the whole list is discarded in
			// favour of onError.
			list.add(new ListaClientesDesti(
					Integer.parseInt(codDes),
					NetworkUtil.validarAnytype(nomDes),
					ideDes,
					NetworkUtil.validarAnytype(teldes),
					NetworkUtil.validarAnytype(dirDes),
					dateCrea,
					NetworkUtil.validarAnytype(apeDes),
					NetworkUtil.validarAnytype(nomCom),
					strNomCiu));

			count++;
		}
		return list;
	}
}
