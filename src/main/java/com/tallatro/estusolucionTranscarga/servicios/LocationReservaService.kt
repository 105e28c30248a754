/*
 * Runs a foreground Android service that asks the fused location provider for high-accuracy fixes
 * every five seconds and logs each fix it receives. onCreate sets up the client, moves the service
 * to the foreground with a location notification, then registers locationCallback. onDestroy
 * unregisters that same callback. The service cannot be bound, so it runs only while started.
 */
package com.tallatro.estusolucionTranscarga.servicios

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import android.util.Log
import com.tallatro.estusolucionTranscarga.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

private const val TAG: String = "LocationReservaService"

private const val TIME_INTERVAL: Long = 5000L //5 segundos

private const val CHANNEL_ID = "${TAG}Chanel"

class LocationReservaService : Service() {

    /**
     * Assigned in onCreate; requestLocationUpdates and onDestroy both depend on that having
     * happened first.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    // Define the location request
    private val locationRequest = LocationRequest
        .Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, TIME_INTERVAL)
        .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
        .setWaitForAccurateLocation(true)
        .build()

    // Define the location callback
    private val locationCallback = object : LocationCallback() {
        // Runs on the main looper because of the looper given at registration; one result may hold
        // several locations, and each is forwarded in list order.
        override fun onLocationResult(locationResult: LocationResult) {
            Log.i(TAG, "onLocationResult: ${locationResult.locations}")
            locationResult.locations.forEach { location -> sendLocationToServer(location) }
        }
    }
    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "creating LocationReservaService")
        // Initialize the FusedLocationProviderClient
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Start the service as a foreground service
        startForegroundService()
        // Runs only after fusedLocationClient is set and the service is already in the foreground
        // with its notification.
        requestLocationUpdates()
    }

    /**
     * Lint's permission check is silenced here, so location permission must already be granted
     * before the service starts, or the request fails with a SecurityException.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        // Request location updates
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    /**
     * Builds a notification on CHANNEL_ID and starts the foreground with notification id 1; the
     * location service type is passed only on Android R and later, and 0 is passed otherwise.
     */
    private fun startForegroundService() {
        // Create the notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel name reuses CHANNEL_ID; channels exist only from Android O, so older
            // versions go straight to building the notification.
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // Create the notification
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Monitoreando Ubicacion")
            .setContentText("Tu ubicacion esta siendo monitoreada con respecto a la reserva x")
            .setSmallIcon(R.drawable.satellite)
            .build()

        // Start the service as a foreground service
        ServiceCompat.startForeground(this, 1, notification,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            else 0
        )
    }

    private fun sendLocationToServer(location: Location) {
        // Only logs the location; nothing is sent yet
        Log.i(TAG, "Location to send to Server: ${location.latitude}, ${location.longitude}")
    }

    /**
     * Removing updates with the same callback instance that was registered stops further fixes;
     * STOP_FOREGROUND_DETACH leaves the notification shown after the service leaves the
     * foreground.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "destroying LocationReservaService")
        // Remove location updates
        fusedLocationClient.removeLocationUpdates(locationCallback)
        // Stop the service as a foreground service
        stopForeground(STOP_FOREGROUND_DETACH)
    }

    /**
     * Returning null means clients can't bind; the service is used only through start and stop
     * calls.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
