/*
 * Checks for working internet by reading the active network's transports and, for Wi-Fi, cellular
 * or Ethernet, opening and closing a TCP connection to the reachability address.
 * isInternetConnectionAvailable blocks the calling thread while it probes, and isInternetAvailable
 * is the suspending form built on hasInternetAccess. Both return false without probing when there
 * is no active network, no capabilities, or only some other transport. The probe address is read
 * again on every probe.
 */
package com.tallatro.estusolucionTranscarga.utilidades

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Connect timeout for the probe, in milliseconds.
 */
private const val PING_TIMEOUT = 1000

/**
 * Address of the reachability check, "host:port" from the system property
 * estusolucion.reachability, 8.8.8.8:53 by default.
 */
private fun reachabilityAddress() = System.getProperty("estusolucion.reachability", "8.8.8.8:53")!!
    .let { InetSocketAddress(it.substringBeforeLast(':'), it.substringAfterLast(':').toInt()) }

fun isInternetConnectionAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
    // A network with several of these transports takes the first matching branch, but all three
    // probes are identical, so the result does not change.
    return when {
        // runBlocking holds the caller until the IO-dispatched probe ends; the connect step waits
        // at most PING_TIMEOUT, about one second.
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> runBlocking(CoroutineScope(Job()).coroutineContext) {
            withContext(Dispatchers.IO) {
                try {
                    Log.d("Internet", "Pinging google...")
                    val start = System.currentTimeMillis()
                    val socket = Socket()
                    val socketAddress = reachabilityAddress()
                    // Success means only that a TCP handshake finished within the timeout; no data
                    // is exchanged.
                    socket.connect(socketAddress, PING_TIMEOUT)
                    socket.close()
                    Log.d("Internet", "Ping success: ${System.currentTimeMillis() - start}ms")
                    return@withContext true
                } catch (e: Exception) {
                    Log.d("Internet", "Ping failed: ${e.message}")
                    return@withContext false
                }
            }
        }

        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> runBlocking(CoroutineScope(Job()).coroutineContext) {
            withContext(Dispatchers.IO) {
                try {
                    Log.d("Internet", "Pinging google...")
                    val start = System.currentTimeMillis()
                    val socket = Socket()
                    val socketAddress = reachabilityAddress()
                    socket.connect(socketAddress, PING_TIMEOUT)
                    socket.close()
                    Log.d("Internet", "Ping success: ${System.currentTimeMillis() - start}ms")
                    return@withContext true
                } catch (e: Exception) {
                    Log.d("Internet", "Ping failed: ${e.message}")
                    return@withContext false
                }
            }
        }

        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> runBlocking(CoroutineScope(Job()).coroutineContext) {
            withContext(Dispatchers.IO) {
                try {
                    Log.d("Internet", "Pinging google...")
                    val start = System.currentTimeMillis()
                    val socket = Socket()
                    val socketAddress = reachabilityAddress()
                    socket.connect(socketAddress, PING_TIMEOUT)
                    socket.close()
                    Log.d("Internet", "Ping success: ${System.currentTimeMillis() - start}ms")
                    return@withContext true
                } catch (e: Exception) {
                    Log.d("Internet", "Ping failed: ${e.message}")
                    return@withContext false
                }
            }
        }

        else -> false
    }
}

/**
 * Switches to Dispatchers.IO so the blocking connect stays off the caller's dispatcher, and yields
 * true only when the connect succeeds.
 */
private suspend fun hasInternetAccess(): Boolean {
    return withContext(kotlinx.coroutines.Dispatchers.IO) {
        try {
            Log.d("Internet", "Pinging google...")
            val start = System.currentTimeMillis()
            val socket = Socket()
            val socketAddress = reachabilityAddress()
            socket.connect(socketAddress, PING_TIMEOUT)
            socket.close()
            Log.d("Internet", "Ping success: ${System.currentTimeMillis() - start}ms")
            true
        } catch (e: Exception) {
            Log.d("Internet", "Ping failed: ${e.message}")
            false
        }
    }
}

/**
 * Same transport checks as isInternetConnectionAvailable, but it suspends instead of blocking, so
 * it must run inside a coroutine.
 */
suspend fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> hasInternetAccess()
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> hasInternetAccess()
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> hasInternetAccess()
        else -> false
    }
}
