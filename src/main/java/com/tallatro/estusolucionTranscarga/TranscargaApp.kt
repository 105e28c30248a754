/*
 * Runs once per process before any activity or service starts, setting up shared state and two
 * runtime broadcast receivers.
 */
package com.tallatro.estusolucionTranscarga

import android.app.Application
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import com.tallatro.estusolucionTranscarga.db.AppRoomDatabase
import com.tallatro.estusolucionTranscarga.receiver.GPSReceiver
import com.tallatro.estusolucionTranscarga.receiver.Network
import com.tallatro.estusolucionTranscarga.utilidades.SessionManager

/**
 * Creates, once at start, what the repositories, view models and services read: the Room database
 * and the session (user and service address from the SPREF preferences). It registers the Network
 * receiver for connectivity changes and the GPSReceiver for location changes (implicit broadcasts
 * that no longer reach receivers declared in the manifest).
 */
class TranscargaApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // The database is created before anything else, so every later caller of AppRoomDatabase
        // finds it ready.
        AppRoomDatabase.createDatabase(this)
        SessionManager.init(this)
        // Registered on the application context, these receivers stay registered for the life of
        // the process; nothing here unregisters them.
        registerReceiver(Network(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        registerReceiver(GPSReceiver(), IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }
}
