/*
 * Gets driving route data from a directions web service and stores per-reservation distance and
 * duration estimates through a Room DAO. Both public fetch paths pass origin and destination text
 * into one private helper. The helper builds the request URL, runs a blocking OkHttp call and
 * turns the first leg of the first route into a RutaReserva. The address-based path runs that call
 * on the IO dispatcher, saves the estimate, then reports to a callback on the main dispatcher.
 * Saved estimates are read back through a suspend lookup.
 */
package com.tallatro.estusolucionTranscarga.repositories

import com.tallatro.estusolucionTranscarga.db.AppRoomDatabase
import com.tallatro.estusolucionTranscarga.modelo_db.ReservaGoogleEstimateEntity
import com.tallatro.estusolucionTranscarga.modelo_db.dao.MonitoreoReservaDao
import com.tallatro.estusolucionTranscarga.modelos.RutaReserva
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback
import com.tallatro.estusolucionTranscarga.utilidades.toReservaGoogleEstimate

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

/**
 * The default DAO comes from the shared database instance; the !! throws at construction if
 * getDatabase() returns null.
 */
class GoogleApisRepository(
    private val monitoreoReservaDao:MonitoreoReservaDao= AppRoomDatabase.getDatabase()!!.monitoreoReservaDao(),
    ) {

    /**
     * Coordinates are joined as unencoded "lat,lng" text, e.g. 4.6 and -74.08 become "4.6,-74.08".
     * The helper blocks on the network, so this call must not run on the main thread.
     */
    fun getRutaReservaInfo(
        originLatitude: Double,
        originLongitude: Double,
        destinationLatitude: Double,
        destinationLongitude: Double,
        apiKey: String
    ) = getDataFromGoogleApi("${originLatitude},${originLongitude}", "${destinationLatitude},${destinationLongitude}", apiKey)

    private fun getDataFromGoogleApi(origin: String, destination: String, apiKey: String): RutaReserva? {
        val client: OkHttpClient = OkHttpClient()
        // A system property can replace the base URL; without it the public directions endpoint is
        // used.
        val directionsUrl = System.getProperty("estusolucion.directions.url", "https://maps.googleapis.com/maps/api/directions/json")
        val url =
            "$directionsUrl?origin=$origin&destination=$destination&key=$apiKey"
        val request: Request = Request.Builder().url(url).build()
        // execute() blocks the calling thread until the response arrives and throws IOException on
        // network failure.
        val response: Response = client.newCall(request).execute()
        if (response.isSuccessful && response.body != null) {
            val responseStr: String = response.body!!.string()
            val jObject = JSONObject(responseStr)
            // Only routes[0].legs[0] is read; an empty routes array makes the lookup throw
            // JSONException rather than return null.
            val jLegs =
                jObject.getJSONArray("routes").getJSONObject(0).getJSONArray("legs").getJSONObject(0)
            // Both "value" fields are read as ints, which the Directions API gives in metres and
            // seconds.
            val distance = jLegs.getJSONObject("distance").getInt("value")
            val duration = jLegs.getJSONObject("duration").getInt("value")
            val startLat = jLegs.getJSONObject("start_location").getDouble("lat")
            val startLng = jLegs.getJSONObject("start_location").getDouble("lng")
            val endLat = jLegs.getJSONObject("end_location").getDouble("lat")
            val endLng = jLegs.getJSONObject("end_location").getDouble("lng")
            val startAddress = jLegs.getString("start_address")
            val endAddress = jLegs.getString("end_address")
            return RutaReserva(distance, duration, startLat, startLng, endLat, endLng, startAddress, endAddress)
        }
        // A non-2xx status or a missing body gives null instead of an exception.
        return null
    }

    /**
     * Gives null when no estimate is stored for the id.
     */
    suspend fun getReservaEstimate(idReserva: String) =

                monitoreoReservaDao.getReservaEstimate(idReserva)?.toReservaGoogleEstimate()



    fun calculateAndSaveGoogleReservaEstimate(
        originAddress: String,
        destinationAddress: String,
        apiKey: String,
        reservaId: String,
        callback: ApiResponseCallback<RutaReserva>
    ) {
        // A new scope is made on each call and this class never cancels it.
        CoroutineScope(Job() + Dispatchers.Main).launch {
            try {
                val googleResponse = withContext(Dispatchers.IO) {
                    getDataFromGoogleApi(
                        URLEncoder.encode(originAddress, StandardCharsets.UTF_8.toString()),
                        URLEncoder.encode(destinationAddress, StandardCharsets.UTF_8.toString()),
                        apiKey
                    )
                }
                if (googleResponse != null) {
                    // Store the estimate before notifying the caller
                    withContext(Dispatchers.IO) {
                        // Only the reservation id, distance and duration are saved; addresses and
                        // coordinates are dropped.
                        val newEstimate = ReservaGoogleEstimateEntity(
                            reservaId, googleResponse.distancia,
                            googleResponse.duracion
                        )
                        monitoreoReservaDao.insertReservaEstimate(newEstimate)
                    }
                    // The callback runs on the main dispatcher once the IO block has returned.
                    callback.onSuccess(googleResponse)
                } else {
                    callback.onError("error obteniendo las estimaciones de la reserva")
                }
            } catch (e: Exception) {
                // Network, parsing and insert failures all end here, and e.message may be null.
                callback.onError(e.message)
            }
        }

    }
}
