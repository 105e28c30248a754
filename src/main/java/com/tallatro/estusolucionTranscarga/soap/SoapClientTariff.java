/*
 * Requests a shipping price quote from the TarifaEnvio SOAP operation and turns the first row of
 * the result into a ValorTarifa. fetchTariff takes the office and destination city code from the
 * CiudadesD argument and every other value from its own parameters. It sends the request on a new
 * single-thread executor and delivers the parsed value or an error message through the callback on
 * that worker thread. parseTariffResponse walks the nested result down to one row and copies eight
 * text fields without converting them.
 */
package com.tallatro.estusolucionTranscarga.soap;

import com.tallatro.estusolucionTranscarga.modelos.CiudadesD;
import com.tallatro.estusolucionTranscarga.modelos.ValorTarifa;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.concurrent.Executors;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SoapClientTariff {
	// Constants
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final int timeout = 30000;
	// Methods SOAP
	private static final String ACTION_TARIFA_ENVIO = "TarifaEnvio";

	public static void fetchTariff(
			CiudadesD city,
			String strCiudadOri,
			String strPaisOri,
			String strPaisDes,
			int intCodProd,
			int intCodTienv,
			String strPeso,
			String strValorDec,
			String strValorAse,
			String strBono,
			String strCantidad,
			int intCodCli,
			String strValuePrimary,
			String baseUrl,
			final ApiResponseCallback<ValorTarifa> callback) {

		Executors.newSingleThreadExecutor().execute(() -> {
			try {
				// 1) Body
				SoapObject request = new SoapObject(NAMESPACE, ACTION_TARIFA_ENVIO);
				// city must be non-null, since it supplies both the office here and strCiudadDest
				// further down.
				request.addProperty("strOficina", city.getStrOficina());
				request.addProperty("strCiudadOri", strCiudadOri);
				request.addProperty("strPaisOri", strPaisOri);
				request.addProperty("strPaisDes", strPaisDes);
				request.addProperty("intCodProd", intCodProd);
				request.addProperty("intCodTienv", intCodTienv);
				request.addProperty("strPeso", strPeso);
				request.addProperty("strValorDec", strValorDec);
				request.addProperty("strValorAse", strValorAse);
				request.addProperty("strCiudadDest", city.getStrCodCiuDe());
				request.addProperty("strBono", strBono);
				request.addProperty("strValorTotalPrimario", strValuePrimary);
				// Quantity is the only string converted before sending: an empty or non-numeric
				// strCantidad throws NumberFormatException, which the outer catch reports through
				// onError before any network call.
				request.addProperty("intCantidad", Integer.parseInt(strCantidad));
				request.addProperty("intCodCli", intCodCli);

				// 2) Envelope
				SoapSerializationEnvelope soapEnvelope =
						new SoapSerializationEnvelope(SoapEnvelope.VER12);
				soapEnvelope.implicitTypes = true;
				soapEnvelope.setOutputSoapObject(request);
				soapEnvelope.dotNet = true;

				// 3) Transport
				HttpTransportSE transport = new HttpTransportSE(baseUrl, timeout);
				transport.debug = true;

				try {
					// 4) SOAP call
					transport.call(NAMESPACE + ACTION_TARIFA_ENVIO, soapEnvelope);

					// 5) Procesar cuerpo
					if (soapEnvelope.getResponse() instanceof SoapObject) {
						// The whole body is passed on, not just the response object, because the
						// parser itself steps down from the result element.
						SoapObject body = (SoapObject) soapEnvelope.bodyIn;
						// A null tariff from an empty result still goes through onSuccess.
						ValorTarifa tariff = parseTariffResponse(body);
						callback.onSuccess(tariff);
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
	private static ValorTarifa parseTariffResponse(SoapObject root) {
		SoapObject data = (SoapObject) root.getProperty(0);
		data = (SoapObject) data.getProperty(1);
		// An empty level at either step returns null rather than throwing.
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

		// All values stay strings exactly as the service sends them; a missing property makes
		// getProperty throw, and the call ends in onError.
		String subImpuestos = data.getProperty("SUBIMPUESTOS").toString();
		String totImpuestos = data.getProperty("TOTALIMPUESTOS").toString();
		String totalPagar = data.getProperty("TOTALPAGAR").toString();
		String totalSinDescuento = data.getProperty("TOTALCONDESCUENTO").toString();
		String subImpuestosSinSigno = data.getProperty("SUBIMPUESTOSSINSIGNO").toString();
		String totImpuestosSinSigno = data.getProperty("TOTALIMPUESTOSSINSIGNO").toString();
		String totalPagarSinSigno = data.getProperty("TOTALPAGARSINSIGNO").toString();
		String totalSinDescuentoSin = data.getProperty("TOTALCONDESCUENTOSINSIGNO").toString();

		// The constructor arguments are positional strings, so this order must match the
		// ValorTarifa constructor exactly; swapping two still compiles.
		return new ValorTarifa(
				subImpuestos,
				totImpuestos,
				totalPagar,
				totalSinDescuento,
				subImpuestosSinSigno,
				totImpuestosSinSigno,
				totalPagarSinSigno,
				totalSinDescuentoSin
		);
	}
}
