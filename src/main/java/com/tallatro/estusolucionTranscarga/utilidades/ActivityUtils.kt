/*
 * Reports whether a service class appears in the ActivityManager's list of running services.
 */
package com.tallatro.estusolucionTranscarga.utilidades

import android.app.ActivityManager

fun <T> isServiceRunning(service: Class<T>, manager: ActivityManager): Boolean {
    // Int.MAX_VALUE asks for the full list, and matching uses the fully qualified class name.
    for (runningServiceInfo in manager.getRunningServices(Int.MAX_VALUE)) {
        if (service.name == runningServiceInfo.service.className) {
            return true
        }
    }
    return false
}
