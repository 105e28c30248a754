package com.tallatro.estusolucionTranscarga

import android.app.Application
import com.tallatro.estusolucionTranscarga.db.AppRoomDatabase
import com.tallatro.estusolucionTranscarga.utilidades.SessionManager

/**
 * Creates, once at start, what the repositories, view models and services read: the Room database
 * and the session (user and service address from the SPREF preferences).
 */
class TranscargaApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AppRoomDatabase.createDatabase(this)
        SessionManager.init(this)
    }
}
