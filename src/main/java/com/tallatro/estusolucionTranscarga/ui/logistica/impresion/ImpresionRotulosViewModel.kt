/*
 * Prints shipping labels on a Bluetooth SPP printer and updates a waybill's piece count through a
 * SOAP service, reporting both outcomes through LiveData. A connection must be made first:
 * connectSPPPrinter registers the device address under a logical name in the printer config file,
 * then opens, claims and enables a JavaPOS POSPrinter that printText and printBitmap write to.
 * Each public print method launches a coroutine that sends text lines, QR codes and images in a
 * fixed order. Only printPiezaInfo waits for an earlier print job to finish. setCantidadPiezas
 * sends the new count and, on success, stores it in rotulosGuia.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.impresion

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.format.DateFormat
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia
import com.tallatro.estusolucionTranscarga.soap.SoapClient
import com.tallatro.estusolucionTranscarga.utilidades.SessionManager
import com.fenvilia.config.editor.BXLConfigLoader
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import jpos.JposException
import jpos.POSPrinter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.ksoap2.serialization.SoapObject
import java.nio.ByteBuffer
import java.util.Date

class ImpresionRotulosViewModel(
) : ViewModel() {
    /**
     * Used twice: as the SOAP method name, and appended to namespace to form the SOAP action
     * passed to SoapClient.
     */
    private val metodoCambiarPiezas = "ActualizarPiezasGuia"
    private val namespace = "http://tempuri.org/"
    private val sessionManager = SessionManager.getInstance()

    /**
     * Must be assigned before setCantidadPiezas runs, because that method reads strPedido1 from it
     * and writes intCantidad back; otherwise the lateinit access throws inside the try and is
     * reported as an Error.
     */
    lateinit var rotulosGuia: RotulosGuia
    /**
     * Null means no connection attempt has finished yet. Afterwards it holds the device name and
     * whether opening the printer succeeded.
     */
    private var _connectionPrinterResult = MutableLiveData<Pair<String, Boolean>?>(null)
    val connectionPrinterResult: LiveData<Pair<String, Boolean>?> get() = _connectionPrinterResult

    /**
     * Stays null until openPrinterConnection runs. While it is null, the safe calls in printText
     * and printBitmap do nothing, so print requests are dropped without a toast.
     */
    private var posPrinter: POSPrinter? = null

    private var _cambiarCantidadPiezasResult = MutableLiveData<CambiarCantidadPiezasResult?>()
    val cambiarCantidadPiezasResult: LiveData<CambiarCantidadPiezasResult?>
        get() = _cambiarCantidadPiezasResult

    init {
        Log.i("ViewModel", "init ${this::class.java.canonicalName}")
    }

    /**
     * Uses .value, so it must be called on the main thread. Observers therefore have to handle
     * null as well as the sealed result states.
     */
    fun resetCambiarCantidadPiezasResult(){
        _cambiarCantidadPiezasResult.value = null
    }

    /**
     * Loading is set synchronously with .value, so this must be called from the main thread. The
     * request then runs on IO and reports its outcome with postValue.
     */
    fun setCantidadPiezas(cantidad:Int) {
        _cambiarCantidadPiezasResult.value = CambiarCantidadPiezasResult.Loading
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val soapObject =
                    SoapObject(namespace, metodoCambiarPiezas).apply {
                        addProperty("strUsuario", sessionManager.userId)
                        addProperty("Guia", rotulosGuia.strPedido1)
                        addProperty("cantidadPiezas", cantidad)
                    }

                val result = SoapClient.sendRequest(soapObject, namespace + metodoCambiarPiezas, sessionManager.baseUrl)
                // Only a response whose string form is exactly "null" counts as success. Any other
                // returned content is reported as a generic failure.
                if(result.toString() == "null"){
                    // The local model is updated before Success is posted, so an observer reacting
                    // to Success sees the new count.
                    rotulosGuia.intCantidad = cantidad
                    _cambiarCantidadPiezasResult.postValue(CambiarCantidadPiezasResult.Success)
                }else{
                    _cambiarCantidadPiezasResult.postValue(CambiarCantidadPiezasResult.Error("No fue posible cambiar la cantidad de piezas"))
                }
            } catch (e: Exception) {
                // Network or parsing exceptions end here. The exception message is shown if there
                // is one, otherwise a fixed fallback.
                _cambiarCantidadPiezasResult.postValue(CambiarCantidadPiezasResult.Error(e.message ?: "Ocurrio un error, intente de nuevo"))
            }
        }
    }

    fun printClienteInfo(
        resources: Resources, clientName: String, codClient: String,
        celularClient: String,
        context: Context
    ) {
        // The lines go out one after another within this single coroutine, which keeps their order
        // on paper. Unlike printPiezaInfo, this does not wait for any other print job.
        viewModelScope.launch(Dispatchers.IO) {
            printText("Alianza Logistica", 2, context, PrintTextAlignment.CENTER)
            printText("\n Cliente: $clientName\n", 1, context)
            printText(" Cel: $celularClient\n", 1, context)
            // The QR encodes codClient. Its printed width is set by printBitmap, which scales to
            // the receipt line width.
            val qrCodeBitmap = generateQRCode(codClient, 50, 30)
            printBitmap(qrCodeBitmap, context)
            printText("Codigo: $codClient\n", 1, context, PrintTextAlignment.CENTER)
            printText("\nPara programar recogidas, \nEscanear el siguiente codigo QR:", 1, context)
            // Loads the bundled image that the preceding text asks the customer to scan.
            val recogidasBitmap = BitmapFactory.decodeResource(resources, R.drawable.recogidas)
            printBitmap(recogidasBitmap, context)
            printText("________________________________\n", 1, context, PrintTextAlignment.CENTER)
            printText("Impreso por www.estusolucion.com\n\n", 1, context, PrintTextAlignment.CENTER)

        }

    }

    fun printGuiaInfo(
        resources: Resources, rotuloGuia: RotulosGuia, guiaQR: Bitmap,
        celDes: String, valorSeguro: String, context: Context
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val date: Date = Date()
            // Formats the current time using the device's default locale, with a full month name.
            // The trailing space is printed too, right after the weight.
            val formatFecha: CharSequence = DateFormat.format("MMMM d, yyyy ", date.time);
            printText("Alianza Logistica", 2, context, PrintTextAlignment.CENTER)
            printText("Guia:${rotuloGuia.strPedido1}\n", 2, context)
            // Forces the waybill QR image to 600 by 250 pixels with filtering off, so pixels are
            // copied rather than blended and module edges stay sharp.
            val scaledBitmap = Bitmap.createScaledBitmap(guiaQR, 600, 250, false)
            printBitmap(scaledBitmap, context)


            printText("RM. ${rotuloGuia.strNomCli}\n", 1, context)
            printText("Dir. ${rotuloGuia.strDirOri}\n", 1, context)

            printText("DEST. ${rotuloGuia.strCiudadDestino}\n", 1, context)
            printText("${rotuloGuia.strNomDest}\n", 1, context)
            printText("Dir. ${rotuloGuia.strDirDest}\n", 1, context)
            printText("Cel. $celDes\n", 1, context)
            printText("Flete. ${rotuloGuia.strValorFlete}\n", 1, context)
            printText("VR Declarado. ${rotuloGuia.strValDec}\n", 1, context)
            printText("VR Seguro. $valorSeguro\n", 1, context)
            printText("VT. ${rotuloGuia.strValorEnvio}\n", 1, context)
            printText("Cont. ${rotuloGuia.strContenido}\n", 1, context)
            printText("Peso. ${rotuloGuia.strPesoPaq}       $formatFecha\n", 1, context)
            // The piece count comes from the rotuloGuia argument, not from the rotulosGuia field
            // that setCantidadPiezas updates.
            printText("PIEZAS. ${rotuloGuia.intCantidad}\n", 2, context,PrintTextAlignment.CENTER)
            printText("Firma:\n\n", 2, context)
            printText("________________________________\n", 1, context, PrintTextAlignment.CENTER)
            printText(
                "${resources.getString(R.string.TerminosCondiciones)}\n\n",
                1,
                context,
                PrintTextAlignment.CENTER
            )

        }


    }

    /**
     * Holds the most recent piece-label job. It is read and written only inside printPiezaInfo's
     * outer coroutine, which runs on viewModelScope's default main dispatcher, so waiting calls
     * all check it on one thread.
     */
    private var jobImpresionPiezas: Job? = null
    fun printPiezaInfo(
        resources: Resources,
        whatsapp: String,
        guia: String,
        qrContent:String,
        ciudadOrigen: String,
        formaPago: String,
        destino: String,
        nombreDestino: String,
        direccionDestino: String,
        remitente: String,
        direccionCliente: String,
        producto: String,
        piezas: String,
        puertaEmbarque:Bitmap?,
        context: Context
    ) {
        viewModelScope.launch {
            // Wait for the previous piece print job to finish. The field is read again after each
            // wait, so a job that another waiting call has just started is waited for too.
            while (jobImpresionPiezas?.isActive == true) {
                delay(500)
            }
            // The outer coroutine only waits and assigns. The printing itself runs in this
            // separate IO job, so later calls can see through isActive when it has finished.
            jobImpresionPiezas =viewModelScope.launch(Dispatchers.IO) {
                printText("Alianza Logistica", 2, context, PrintTextAlignment.CENTER)
                printText(whatsapp+"\n", 1, context, PrintTextAlignment.CENTER)
                printText("Guia:${guia}\n", 2, context)

                val qrImg = generateQRCode(qrContent, 50, 30)
                printBitmap(qrImg, context)
                printText("Origen: $ciudadOrigen\n", 1, context, PrintTextAlignment.CENTER)
                printText(formaPago + "\n", 1, context, PrintTextAlignment.CENTER)
                printText("Dest. $destino\n", 2, context)
                printText("$nombreDestino\n", 1, context)
                printText("Dir. $direccionDestino\n", 1, context)

                printText("Rte. $remitente\n", 1, context)
                printText("Dir. $direccionCliente\n", 1, context)

                printText("Producto. $producto\n", 1, context)
                printText("$piezas\n", 2, context)

                // The boarding-gate image and its heading are printed only when a bitmap is
                // supplied. A null value skips both.
                if(puertaEmbarque != null) {
                    printText("Puerta Embarque\n", 1, context)
                    printBitmap(puertaEmbarque, context)
                }

                printText(
                    "${resources.getString(R.string.TerminosCondiciones)}\n\n",
                    1,
                    context,
                    PrintTextAlignment.CENTER
                )

            }
        }
    }

    private suspend fun printBitmap(bitmap: Bitmap, context: Context) {
        try {
            // The four bytes below are packed into a single Int. ByteBuffer is big-endian by
            // default, so the first byte written becomes the most significant.
            val buffer = ByteBuffer.allocate(4)

            /* brightness */
            buffer.put(2)

            /* brightness level */
            buffer.put(80)

            /* bcr readability */
            buffer.put(1)
            /* Feed */
            buffer.put(0)
            // If no printer is open, the safe call skips the whole call, including the
            // posPrinter!! argument, so that null check cannot throw. The image is sized to the
            // printer's receipt line width.
            posPrinter?.printBitmap(buffer.getInt(0), bitmap, posPrinter!!.recLineWidth, -2)


        } catch (e: Exception) {
            // Printing runs on IO, and Toast needs the main thread, so only the error message
            // switches context. The failure does not stop the remaining lines of the label.
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    context,
                    "Ocurrio un error imprimiendo, intente de nuevo",
                    Toast.LENGTH_LONG
                ).show()
            }
            e.printStackTrace()
        }

    }

    private suspend fun printText(
        text: String, textSize: Int, context: Context,
        alignment: PrintTextAlignment = PrintTextAlignment.LEFT
    ) {
        try {
            // Every call builds a new control prefix: two fixed sequences, then the alignment
            // sequence, then a pair of size sequences, and finally the text.
            var textToPrint = EscapeSequence.getString(0) + EscapeSequence.getString(5)
            when (alignment) {
                PrintTextAlignment.LEFT -> textToPrint += EscapeSequence.getString(4)
                PrintTextAlignment.CENTER -> textToPrint += EscapeSequence.getString(5)
                PrintTextAlignment.RIGHT -> textToPrint += EscapeSequence.getString(6)
            }

            // Sizes 1 to 8 each pick a matching pair of sequences. Any other value, such as 0 or
            // 9, falls back to the size 1 pair.
            when (textSize) {
                1 -> textToPrint+=EscapeSequence.getString(17) + EscapeSequence.getString(25)
                2 -> textToPrint+=EscapeSequence.getString(18) + EscapeSequence.getString(26)
                3 -> textToPrint+=EscapeSequence.getString(19) + EscapeSequence.getString(27)
                4 -> textToPrint+=EscapeSequence.getString(20) + EscapeSequence.getString(28)
                5 -> textToPrint+=EscapeSequence.getString(21) + EscapeSequence.getString(29)
                6 -> textToPrint+=EscapeSequence.getString(22) + EscapeSequence.getString(30)
                7 -> textToPrint+=EscapeSequence.getString(23) + EscapeSequence.getString(31)
                8 -> textToPrint+=EscapeSequence.getString(24) + EscapeSequence.getString(32)
                else -> textToPrint+=EscapeSequence.getString(17) + EscapeSequence.getString(25)
            }

            textToPrint += text
            posPrinter?.printNormal(2, textToPrint)

        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    context,
                    "Ocurrio un error imprimiendo, intente de nuevo",
                    Toast.LENGTH_LONG
                ).show()
            }
            e.printStackTrace()
        }
    }

    private fun generateQRCode(content: String, widthQR: Int, heightQR: Int): Bitmap {
        val writer = QRCodeWriter()
        // The matrix can come back larger than the requested 50 by 30 when the code needs more
        // modules, which is why the bitmap takes its dimensions from the matrix.
        val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, widthQR, heightQR)

        val width = bitMatrix.width
        val height = bitMatrix.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        for (x in 0 until width) {
            for (y in 0 until height) {
                // Set cells become black pixels and unset cells white. RGB_565 is enough because
                // only those two colours are used.
                bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }

        return bitmap
    }

    /**
     * Replaces any existing config entry with the same logical name, then adds one pointing at
     * printerAddress and saves the file. Any exception makes it return false.
     */
    private fun setTargetDevice(logicalName: String, printerAddress: String, context: Context): Boolean {
        try {
            val loader = BXLConfigLoader(context)
            for (entry in loader.entries) {
                if (entry.logicalName == logicalName) {
                    // Breaking right after the removal avoids continuing to iterate entries after
                    // the loader has been changed. Logical names are matched exactly.
                    loader.removeEntry(logicalName)
                    break
                }
            }
            loader.addEntry(
                logicalName,
                2,
                logicalName,
                0,
                printerAddress
            )
            loader.saveFile()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun openPrinterConnection(logicalName: String, printerAddress: String, context: Context): Boolean {
        // A new POSPrinter is created on every connection attempt and replaces the field even if
        // the config step then fails.
        posPrinter = POSPrinter(context)
        if (setTargetDevice(logicalName, printerAddress, context)) {
            try {
                // JavaPOS needs this order: open by logical name, claim exclusive access, waiting
                // up to 10000 ms, then enable the device. Synchronous mode makes each print call
                // return only after it is processed.
                posPrinter!!.open(logicalName)
                posPrinter!!.claim(10000)
                posPrinter!!.setDeviceEnabled(true)
                posPrinter!!.setAsyncMode(false)
                return true
            } catch (e: JposException) {
                e.printStackTrace()
                try {
                    // Closing after a failed step releases whatever open or claim managed to
                    // acquire, so that a later attempt can open the same logical name.
                    posPrinter?.close()
                } catch (e1: JposException) {
                    e1.printStackTrace()
                }
            }

        }
        return false
    }

    fun connectSPPPrinter(device: BluetoothDevice,context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO because opening and claiming the Bluetooth device block. The outcome is
            // posted with the device's name, whether the attempt succeeded or failed.
            if (openPrinterConnection(ImpresionGuiaActivity.SPP_PRINTER_NAME, device.address, context)) {
                _connectionPrinterResult.postValue(Pair(device.name, true))
            } else {
                _connectionPrinterResult.postValue(Pair(device.name, false))
            }
        }
    }

    /**
     * Exceptions are only logged. posPrinter keeps its reference, so later print calls still go to
     * the closed printer, and any resulting errors are shown as the usual toast.
     */
    fun closePrinterConnection() {
        try {
            posPrinter?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
