/*
 * Uploads guias and estado updates that were recorded offline to a SOAP web service, then shows a
 * results notification and stops. onStartCommand enters the foreground and launches two coroutines
 * on an IO scope: one creates guias, first creating any client or receiver still held only
 * locally, and one sends estado updates in date order. A third coroutine polls both jobs until
 * neither is active and then builds the summary from guiasEnviadas and actualizacionesEnviadas.
 * Each record that is accepted is deleted from its repository along with its image files, and
 * estado failures are reported through the LogError call.
 */
package com.tallatro.estusolucionTranscarga.servicios

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.modelo_db.GuiaGeneradaEntity
import com.tallatro.estusolucionTranscarga.repositories.EstadoGuiasRepository
import com.tallatro.estusolucionTranscarga.repositories.GuiasOfflineRepository
import com.tallatro.estusolucionTranscarga.soap.SoapClient
import com.tallatro.estusolucionTranscarga.utilidades.convertImageFileToBase64
import com.tallatro.estusolucionTranscarga.utilidades.SessionManager
import com.google.android.gms.tasks.RuntimeExecutionException
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.ksoap2.serialization.SoapObject

/**
 * Runs once per start command, and each run carries all pending records; anything left unsent
 * stays in the repositories for the next start.
 */
class SendOfflineGuiasService : Service() {

    private val channelId = "OfflineGuiasSenderChannel"
    /**
     * The same id is used for the progress notification and the results notification, so notify in
     * updateNotification replaces the progress text in place.
     */
    private val notificationId = 1

    /**
     * Each SOAP action is this namespace followed by the method name, the same string
     * concatenation used for every request below.
     */
    private val namespace = "http://tempuri.org/"
    private val methodActualizarEstado = "ActualizarEstado"
    private val methodLogError = "LogError"

    private val guiasOfflineRepository = GuiasOfflineRepository.getInstance()
    private val estadoGuiasRepository = EstadoGuiasRepository.getInstance()
    private val sessionManager = SessionManager.getInstance()

    /**
     * The poller reads these handles, and a null handle counts as finished. They must therefore be
     * assigned before waitResultsAndUpdateNotification starts.
     */
    private var crearGuiasJob: Job? = null
    private var actualizarEstadosJob: Job? = null

    // Scope asociado al job
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Null means the job found nothing pending, so the summary omits that section. An empty
     * collection means records were pending but none succeeded, so the summary reports an error.
     */
    private var guiasEnviadas: MutableList<String>? = null
    private var actualizacionesEnviadas: MutableSet<String>? = null

    override fun onCreate() {
        super.onCreate()
        Log.i("OfflineGuias", "Creating Offline Guias Service")
        createNotificationChannel()
    }

    /**
     * startForeground is called first because the system expects a started foreground service to
     * post its notification promptly, before any network work begins.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i("OfflineGuias", "Starting Command service")
        // Start the service in the foreground with a notification
        ServiceCompat.startForeground(
            this,
            notificationId,
            createNotification(),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Below API R no foreground service type is passed, and 0 stands for none.
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            }else 0
        )

        // Send offline guias and actualizaciones state to Api Guia
        sendOfflineGuias()
        // Both jobs are launched before the poller starts. Otherwise the poller could see null
        // handles, treat them as done, and stop the service at once.
        sendActualizacionesEstado()

        // Wait the results and update the notification with the results, then stop the service
        waitResultsAndUpdateNotification()

        // If the process is killed, the service is not recreated; the unsent records wait for the
        // next explicit start.
        return START_NOT_STICKY
    }



    /**
     * Polls on Dispatchers.Default every 500 ms instead of joining, because either handle may be
     * null when its work was never launched. It then switches to Main to post the summary and end
     * the service.
     */
    private fun waitResultsAndUpdateNotification(){
        scope.launch(Dispatchers.Default) {
            // Espera a que ambos trabajos terminen
            while (crearGuiasJob?.isActive == true || actualizarEstadosJob?.isActive == true) {
                delay(500) // Revisa cada 500ms si los jobs terminaron
            }
            // Cambia al hilo principal para actualizar la notificación
            withContext(Dispatchers.Main) {
                updateNotification()
                // The summary is posted before detaching, so the notification that stays visible
                // after the service stops is the results one rather than the progress one.
                stopForeground(STOP_FOREGROUND_DETACH)
                stopSelf()
            }
        }
    }

    /**
     * Channels exist only from Android O. Creating a channel whose id already exists does nothing,
     * so calling this on every onCreate does no harm. The id doubles as the visible channel name.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                channelId,
                channelId,
                NotificationManager.IMPORTANCE_HIGH
            )
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(serviceChannel)
        }
    }

    private fun createNotification(): Notification {
        val content = "Se estan enviando guias creadas y actualizaciones de estados hechos sin conexion a internet"
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle("Enviando Guias y actualizaciones de estados")
            .setContentText(content)
            .setSmallIcon(R.drawable.upload_arrow_icon)
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText(content))
        // On Android S and later, FOREGROUND_SERVICE_IMMEDIATE makes the notification show at once
        // instead of after the system's usual short delay for foreground services.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notificationBuilder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        }
        return notificationBuilder.build()
    }

    override fun onBind(intent: Intent?): IBinder? = null


    /**
     * Sends each stored estado update oldest first. On success it deletes the update record and
     * its image files. On a rejection or an exception it reports to LogError and blocks that
     * guia's later updates for this run.
     */
    private fun sendActualizacionesEstado(){
        actualizarEstadosJob = scope.launch(Dispatchers.IO) {

            val amount = estadoGuiasRepository.getActualizacionesEstadoCantidad()

            // Returning here leaves actualizacionesEnviadas null, so the summary says nothing
            // about estado updates.
            if(amount <= 0){
                return@launch
            }

            Log.i("OfflineGuias", "Sending Offline Actualizaciones Estado")

            val actualizaciones = estadoGuiasRepository.getActualizacionesEstado()
            actualizacionesEnviadas = mutableSetOf()
            // Guias with an update that did not go through in this run. Their later updates wait
            // for a later run so the older one is not applied after a newer one.
            val guiasConError = mutableSetOf<String>()

            // Sorts in place by fechaRegistro, ascending. For example, if guia A has updates at t1
            // and t2 and t1 fails, the t2 update is skipped by the check below and kept for the
            // next run.
            actualizaciones.sortBy { it.fechaRegistro }

            for(ae in actualizaciones){
                if(ae.nroGuia in guiasConError) continue
                try {

                    // The image paths are stored as one comma-separated string. Each path is
                    // encoded, and the results are joined with commas; dropLast removes the
                    // trailing comma, so "a,b" becomes "A64,B64".
                    val imgs = ae.imagenesURLs.split(",")
                    var imagenesBase64 = ""

                    for(imgUrl in imgs){

                        val imgB64 = convertImageFileToBase64(imgUrl)
                        imagenesBase64 = "$imagenesBase64$imgB64,"
                    }
                    imagenesBase64 = imagenesBase64.dropLast(1)

                    val soapObject = SoapObject(namespace, methodActualizarEstado)

                    soapObject.addProperty("IdUsuario",  sessionManager.userId) // Usuario Id
                    soapObject.addProperty("DocumentoReferencia", ae.nroGuia)  // Documento referencia
                    soapObject.addProperty("Fecha", ae.fechaEstado)  // Fecha del estado
                    soapObject.addProperty("Estado", ae.estado)  // Codigo del estado
                    soapObject.addProperty("Latitud", ae.latitud)  // Latitud
                    soapObject.addProperty("Longitud", ae.longitud)  // Longitud
                    soapObject.addProperty("Imagen", convertImageFileToBase64(ae.firmaURL))  // Firma en Base64
                    soapObject.addProperty("ImgenGuia", convertImageFileToBase64(ae.imagenGuiaURL))  // Imagen de la guia
                    soapObject.addProperty("srtRecibido", ae.usuarioRecibe)  // Recibido

                    // lstImagenes is omitted entirely when the joined string is empty, rather than
                    // being sent blank.
                    if(imagenesBase64.isNotEmpty()) {
                        soapObject.addProperty("lstImagenes", imagenesBase64)  // Lista de Base64
                    }
                    if(ae.observacion.isNotEmpty()) {
                        soapObject.addProperty("strObs", ae.observacion)  // Observacion
                    }

                    // The server's reply is compared case-insensitively to "true". Any other text
                    // counts as a rejection.
                    val result = SoapClient.sendRequest(soapObject, "$namespace$methodActualizarEstado", sessionManager.baseUrl).toString()

                    if(!result.equals("true", true)){
                        guiasConError.add(ae.nroGuia)
                        // Both the response and the full request dump are sent to LogError.
                        sendRequestToLogs(result, soapObject.toString())
                        Log.i("OfflineGuias", "Error actualizando estado de guia ${ae.nroGuia}. Response: $result")
                    }else{
                        Log.i("OfflineGuias", "Actualizacion de estado de guia ${ae.nroGuia} exitoso")
                        // A set is used, so a guia with several successful updates appears only
                        // once in the summary.
                        actualizacionesEnviadas?.add(ae.nroGuia)
                        // Deletes by the update's own id, so other pending updates for the same
                        // guia are kept.
                        estadoGuiasRepository.deleteActualizacionesEstadoGuia(ae.id)

                        // Delete images files
                        for(imgUrl in imgs){
                            deleteImageFile(imgUrl)
                        }
                        deleteImageFile(ae.firmaURL)
                        deleteImageFile(ae.imagenGuiaURL)
                    }
                } catch (e: Exception) {
                    // An exception also blocks the guia's later updates, and the log call carries
                    // no request text.
                    guiasConError.add(ae.nroGuia)
                    sendRequestToLogs(e.toString(), "")
                }
            }
        }
    }

    /**
     * Paths that no longer exist are skipped. The result of delete is not checked.
     */
    private fun deleteImageFile(imgFileUrl: String){
        val imgFile = File(imgFileUrl)
        if(imgFile.exists()){
            imgFile.delete()
        }
    }

    /**
     * Creates each pending guia on the server. Any client or receiver held only locally is created
     * first. After a confirmed generation, the image files and the local guia are deleted.
     */
    private fun sendOfflineGuias() {
        crearGuiasJob = scope.launch(Dispatchers.IO) {

            val amount = guiasOfflineRepository.getOfflineGuiasAmount()

            // Returning here leaves guiasEnviadas null, so the summary has no guia section.
            if(amount <= 0){
                return@launch
            }

            Log.i("OfflineGuias", "Sending Offline Guias")

            guiasEnviadas = mutableListOf()

            // One try wraps the whole loop. An exception on any guia, including a non-numeric
            // server reply reaching toInt, ends processing of the remaining guias for this run.
            try {
                val guiasOfflineList = guiasOfflineRepository.getGuias()

                for (guiaOffline in guiasOfflineList) {
                    Log.i("OfflineGuias", "Sending guia ${guiaOffline.idGuia}")

                    // Procesa las imágenes
                    val imgs = guiaOffline.imagenesGuiaURLs.split(",")
                    var imagenesBase64 = ""

                    for (imgUrl in imgs) {
                        val imgB64 = convertImageFileToBase64(imgUrl)
                        imagenesBase64 = "$imagenesBase64$imgB64,"
                    }
                    imagenesBase64 = imagenesBase64.dropLast(1)

                    // Verifica codCliente y crea cliente si es negativo
                    var codCliente = guiaOffline.codigoCliente
                    var codDestinatario = guiaOffline.codigoDestinatario

                    // A negative code marks a client created offline. Its local record is looked
                    // up with the sign removed, for example -7 reads record 7, and the server code
                    // returned by CrearCliente replaces it in the guia request and, for a receiver
                    // registered for that sender, in the CrearDestinatario request. Each server
                    // code is stored in the guia at once, so a later failure does not create the
                    // same client again on the next run.
                    if (codCliente < 0) {
                        val clienteOffline =
                            guiasOfflineRepository.getCreateClient(codCliente * -1)!!  // Si es negativo, obtén los datos

                        val soapObject = SoapObject(namespace, "CrearCliente")
                        soapObject.addProperty("intTipoIdentificacion", clienteOffline.tipoIdentificacion)
                        soapObject.addProperty("strNombre", clienteOffline.nombre)
                        soapObject.addProperty("strApellido", clienteOffline.apellido)
                        soapObject.addProperty("strDocumento", clienteOffline.cedula)
                        soapObject.addProperty("strTelefono", clienteOffline.celular)
                        soapObject.addProperty("strEmail", clienteOffline.correo)
                        soapObject.addProperty("strDireccion", clienteOffline.direccion)
                        soapObject.addProperty("intCodusu", sessionManager.userId)
                        soapObject.addProperty("strCodCiu", clienteOffline.codigoCiudad)
                        soapObject.addProperty("strCompania", clienteOffline.compania)
                        val result = SoapClient.sendRequest(
                            soapObject,
                            "${namespace}CrearCliente",
                            sessionManager.baseUrl
                        ).toString()
                        // For CrearCliente, only -2 is treated as failure; any other integer is
                        // taken as the new server code.
                        if(result.toInt() == -2){
                            throw RuntimeExecutionException(Throwable("No fue posible crear el remitente"))
                        }
                        codCliente = result.toInt()
                        guiasOfflineRepository.updateGuia(guiaOffline.copy(codigoCliente = codCliente))
                    }

                    if (codDestinatario < 0) {
                        val clienteOffline =
                            guiasOfflineRepository.getCreateClient(codDestinatario * -1)!!  // Si es negativo, obtén los datos

                        val soapObject = SoapObject(namespace, "CrearDestinatario")
                        soapObject.addProperty(
                            "intTipoIdentificacion",
                            clienteOffline.tipoIdentificacion
                        )
                        soapObject.addProperty(
                            "intCodCli",
                            if (clienteOffline.codigoCliente < 0) codCliente else clienteOffline.codigoCliente
                        )
                        soapObject.addProperty("strNombre", clienteOffline.nombre)
                        soapObject.addProperty("strApellido", clienteOffline.apellido)
                        soapObject.addProperty("strCelular", clienteOffline.celular)
                        soapObject.addProperty("strCedula", clienteOffline.cedula)
                        soapObject.addProperty("strDireccion", clienteOffline.direccion)
                        soapObject.addProperty("strEmail", clienteOffline.correo)
                        soapObject.addProperty("strCodiCiu", clienteOffline.codigoCiudad)
                        soapObject.addProperty("strCompania", clienteOffline.compania)
                        soapObject.addProperty("strDetalle", clienteOffline.detalle)
                        soapObject.addProperty("latitud", clienteOffline.latitud)
                        soapObject.addProperty("longitud", clienteOffline.longitud)
                        val result = SoapClient.sendRequest(
                            soapObject,
                            "${namespace}CrearDestinatario",
                            sessionManager.baseUrl
                        ).toString()
                        // For CrearDestinatario, any value of zero or below is treated as failure.
                        if(result.toInt() <= 0){
                            throw RuntimeExecutionException(Throwable("No fue posible crear el destinatario"))
                        }
                        codDestinatario = result.toInt()
                        // The copy is made from the original guiaOffline, so codCliente is set
                        // again here; otherwise this write would restore the negative client code
                        // that was replaced earlier.
                        guiasOfflineRepository.updateGuia(guiaOffline.copy(codigoCliente = codCliente, codigoDestinatario = codDestinatario))
                    }

                    // Crear request para la guía generada
                    val soapObject = createRequest(guiaOffline, imagenesBase64, codCliente, codDestinatario)

                    // Enviar datos al WS
                    val result = SoapClient.sendRequest(
                        soapObject,
                        "${namespace}GeneracionDeGuia",
                        sessionManager.baseUrl
                    ).toString()

                    Log.i("OfflineGuias", "Result guia ${guiaOffline.idGuia}: $result")

                    // Si el resultado es exitoso, elimina la guía
                    if (result.isNotEmpty()) {
                        if(result.contains("Guía generada correctamente", true)) {
                            guiasEnviadas?.add(guiaOffline.idGuia)
                            // Delete images files

                            for(imgUrl in imgs){
                                deleteImageFile(imgUrl)
                            }

                            // The local record is deleted only after its image files, and only
                            // after a confirmed generation.
                            guiasOfflineRepository.deleteGuia(guiaOffline.idGuia)
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures here are logged only on the device and are not sent to LogError.
                Log.e("OfflineGuias", e.message ?: "Error desconocido")
            }
        }
    }

    /**
     * Builds the summary from the two result collections. For example, guiasEnviadas ["G1","G2"]
     * gives "Se enviaron las guias: G1, G2", where dropLast(2) removes the final ", ".
     */
    fun updateNotification() {
        var contentText = ""
        var actualizacionString = ""
        var guiasString = ""

        if(guiasEnviadas != null){
            for (guia in guiasEnviadas!!) {
                guiasString = "$guiasString$guia, "
            }
            // An empty list here means guias were pending but none was accepted.
            contentText = if (guiasEnviadas!!.isNotEmpty()) {
                guiasString = guiasString.dropLast(2)
                "Se enviaron las guias: $guiasString"
            } else {
                "Ocurrio un error y no fue posible enviar las guias generadas sin conexion"
            }
        }

        if(actualizacionesEnviadas != null){
            for (actualizacion in actualizacionesEnviadas!!) {
                actualizacionString = "$actualizacionString$actualizacion, "
            }

            // The estado line is appended after a newline. When the guia section is absent, the
            // text therefore begins with a newline, and when both collections are null it is
            // empty.
            contentText = if (actualizacionesEnviadas!!.isNotEmpty()) {
                actualizacionString = actualizacionString.dropLast(2)
                "$contentText\nSe enviaron las actualizaciones de estado de las guias: $actualizacionString"
            } else {
                "$contentText\nOcurrio un error enviando actualizaciones de estado de las guias hechas sin conexion"
            }
        }

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle("Resultados")
            .setContentText(contentText)
            .setSmallIcon(R.drawable.check_circle_icon)
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText(contentText))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notificationBuilder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Posting with notificationId replaces the progress notification shown by startForeground.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Maps the stored guia onto the GeneracionDeGuia parameters, using the resolved client and
     * receiver codes instead of the stored ones. The local idGuia is sent as strNoPedido, strImgen
     * is always blank, and images travel only in lstImagenes when there are any.
     */
    private fun createRequest(guia: GuiaGeneradaEntity, imgs: String, codCliente: Int, codDestinatario: Int): SoapObject{
        // Crear y preparar el request SOAP
        val soapRequest: SoapObject = SoapObject(namespace, "GeneracionDeGuia")
        soapRequest.addProperty("intCodusu", sessionManager.userId)
        soapRequest.addProperty("intCodCli", codCliente)
        soapRequest.addProperty("strApellidoCli", guia.apellidoCliente)
        soapRequest.addProperty("strNombreCli", guia.nombreCliente)
        soapRequest.addProperty("strDirCli", guia.direccionCliente)
        soapRequest.addProperty("strTelefonoCLi", guia.telefonoCliente)
        soapRequest.addProperty("strEmailCli", guia.emailCliente)
        soapRequest.addProperty("strIdentificacionCli", guia.identificacionCliente)
        soapRequest.addProperty("strCompaniaCli", guia.companiaCliente)
        soapRequest.addProperty("strApellidoDest", guia.apellidoDestinatario)
        soapRequest.addProperty("strNombreDest", guia.nombreDestinatario)
        soapRequest.addProperty("strCompaniaDest", guia.companiaDestinatario)
        soapRequest.addProperty("strCiudadDest", guia.codigoCiudadDestino)
        soapRequest.addProperty("strTelefonoDest", guia.telefonoDestinatario)
        soapRequest.addProperty("strIdentificacionDest", guia.identificacionDestinatario)
        soapRequest.addProperty("strEmailDest", guia.emailDestinatario)
        soapRequest.addProperty("intCoddest", codDestinatario)
        soapRequest.addProperty("strDirDest", guia.direccionDestinatario)
        soapRequest.addProperty("strPeso", guia.peso)
        soapRequest.addProperty("strPesoVolumetrico", guia.pesoVolumetrico)
        soapRequest.addProperty("strPesoAncho", guia.pesoAncho)
        soapRequest.addProperty("strPesoLargo", guia.pesoLargo)
        soapRequest.addProperty("strPesoAlto", guia.pesoAlto)
        soapRequest.addProperty("strValorDecl", guia.valorDeclarado)
        soapRequest.addProperty("intCantidad", guia.cantidadPiezas)
        soapRequest.addProperty("strValorTotal", guia.valorTotal)
        soapRequest.addProperty("strValorFlete", guia.valorFlete)
        soapRequest.addProperty("strBono_G", guia.bono)
        soapRequest.addProperty("decPorcentual", guia.descuentoPorcentual)
        soapRequest.addProperty("intCodTienv", guia.codigoTipoEnvio)
        soapRequest.addProperty("intCodProd", guia.codigoProducto)
        soapRequest.addProperty("intFormaPago", guia.codigoFormaPago)
        soapRequest.addProperty("strNomForPag", guia.nombreFormaPago)
        soapRequest.addProperty("strContenido", guia.contenido)
        soapRequest.addProperty("strObservaciones", guia.observaciones)
        soapRequest.addProperty("strNoPedido", guia.idGuia)
        soapRequest.addProperty("blFacturaE", guia.facturaElectronica)
        soapRequest.addProperty("intRecogida", guia.recogida)
        soapRequest.addProperty("strImgen", "")

        if(imgs.isNotEmpty()){
            soapRequest.addProperty("lstImagenes", imgs)
        }

        return soapRequest
    }

    /**
     * Writes to the device log right away, then sends the error to LogError in a separate
     * coroutine. That coroutine is not tracked by the poller, so the service may stop before it
     * completes.
     */
    private fun sendRequestToLogs(error: String, requestError: String){

        Log.e("OfflineGuias", "Enviando a los logs: $requestError")

        scope.launch(Dispatchers.IO) {
            try {
                val request: SoapObject = SoapObject(namespace, methodLogError)
                request.addProperty("IdUsuario", sessionManager.userId)
                // The error and the request text are joined with a colon and a newline into one
                // field.
                request.addProperty("strError", "$error:\n$requestError")
                request.addProperty(
                    "strpantalla",
                    this@SendOfflineGuiasService.javaClass.canonicalName
                )

                val result = SoapClient.sendRequest(
                    request,
                    "$namespace$methodLogError",
                    sessionManager.baseUrl
                ).toString()

                // The reply is checked the same way as ActualizarEstado. A rejection is only
                // logged on the device, with no retry.
                if (!result.equals("true", true)) {
                    Log.e("OfflineGuias", "Error enviando el request al WS, $result:\n$request")
                } else {
                    Log.i("OfflineGuias", "Request enviado correctamente a los logs")
                }
            } catch (e: Exception) {
                Log.e("OfflineGuias", "Error enviando el request al WS, $e:\n$requestError")
            }
        }
    }
}
