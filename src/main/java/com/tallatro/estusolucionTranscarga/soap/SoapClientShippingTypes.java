/*
 * Fetches the shipping types available for an office, country, city, product and store from the
 * ListaEnvios SOAP operation and parses them into EnviosProd items. fetchShippingTypes builds the
 * request, posts it on a new single-thread executor and passes the response body to
 * parseShippingTypesResponse. That parser descends into the nested result table and converts each
 * row. Results and errors are reported through the callback on that worker thread, and any
 * exception becomes onError with its message.
 */
package com.tallatro.estusolucionTranscarga.soap;

import com.tallatro.estusolucionTranscarga.modelos.EnviosProd;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SoapClientShippingTypes {
	// Constants
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final int timeout = 30000;
	// Method SOAP
	private static final String METHOD_NAME = "ListaEnvios";

	// Public method

	public static void fetchShippingTypes(
			String strOficina,
			String strCodCiud,
			String strCodPai,
			String strCodProd,
			String strNomTien,
			String baseUrl,
			final ApiResponseCallback<List<EnviosProd>> callback) {

		Executors.newSingleThreadExecutor().execute(() -> {
			try {
				// Build request body
				SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
				request.addProperty("strOficina", strOficina);
				request.addProperty("strPais", strCodPai);
				request.addProperty("strCiudad", strCodCiud);
				request.addProperty("strCodPrdo", strCodProd);
				request.addProperty("strNomTien", strNomTien);
				// Build envelope
				SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
				soapEnvelope.implicitTypes = true;
				soapEnvelope.setOutputSoapObject(request);
				soapEnvelope.dotNet = true;
				// Transport
				HttpTransportSE transport = new HttpTransportSE(baseUrl, timeout);
				try {
					transport.call(NAMESPACE + METHOD_NAME, soapEnvelope);
					// A SOAP fault throws from getResponse into the inner catch; a result that is
					// not an object is reported as a server error.
					if (soapEnvelope.getResponse() instanceof SoapObject) {
						// respuesta
						SoapObject body = (SoapObject) soapEnvelope.bodyIn;
						List<EnviosProd> list = parseShippingTypesResponse(body);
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

	// Helpers
	private static ArrayList<EnviosProd> parseShippingTypesResponse(SoapObject root) {
		ArrayList<EnviosProd> list = new ArrayList<>();
		int count = 0;
		int codProd, minPiezas;
		String nomProd;
		SoapObject data = (SoapObject) root.getProperty(0);
		// The second child of the result holds the data; its first child is the table whose
		// children are the rows.
		data = (SoapObject) data.getProperty(1);
		if (data.getPropertyCount() > 0) {
			data = (SoapObject) data.getProperty(0);
		} else {
			// An empty table yields a single placeholder with code 0 and a message, built with the
			// two-argument constructor, instead of an empty list.
			list.add(new EnviosProd(0, "No hay envios disponibles."));
			return list;
		}
		while (count < data.getPropertyCount()) {
			SoapObject responses = (SoapObject) data.getProperty(count);
			codProd = Integer.parseInt(responses.getProperty("CODTIPENV").toString());
			nomProd = responses.getProperty("NOMTIPENV").toString();
			// CODTIPENV and MINPIEZAS must parse as integers; a bad value in any row throws, and
			// the caller reports onError with no partial list.
			minPiezas = Integer.parseInt(responses.getProperty("MINPIEZAS").toString());
			list.add(new EnviosProd(codProd, nomProd, minPiezas));
			count++;
		}
		return list;
	}
}
