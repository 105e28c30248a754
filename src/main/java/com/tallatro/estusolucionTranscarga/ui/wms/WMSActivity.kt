/*
 * Runs a scan screen that sends numeric serials to an inventory web service under a state chosen
 * from a spinner. Serials come from scanner SDK messages on EventBus, from IntentIntegrator
 * results written into the text field, and from the text field itself, submitted by its editor
 * action or the keyboard button. Every path passes through verifySerial before WMSViewModel makes
 * the call. The activity reacts to the view model's call state through one shared dialog slot and
 * redraws the last-read list and the counter from LiveData.
 */
package com.tallatro.estusolucionTranscarga.ui.wms

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.adapter.EstadosSpinnerAdapter
import com.tallatro.estusolucionTranscarga.databinding.WmsActivityBinding
import com.tallatro.estusolucionTranscarga.modelos.Estado
import com.google.zxing.integration.android.IntentIntegrator
import com.scanner.scannersdk.MainScannerSdk
import com.scanner.scannersdk.callback.SdkMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Compared with the idEstado of the selected spinner item in sendSerial to choose how a failed
 * submission is handled.
 */
private const val ESTADO_SALIDA_BODEGA_ID = "4"

class WMSActivity : AppCompatActivity() {
    private val viewModel: WMSViewModel by viewModels()
    private lateinit var binding: WmsActivityBinding
    private lateinit var mainScannerSdk: MainScannerSdk
    private lateinit var scanner: IntentIntegrator
    /**
     * Holds the one dialog currently shown, either the loading spinner or an error. Each new
     * dialog overwrites this reference, so hideAlertDialog dismisses only the latest one.
     */
    var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupEstadosSpinner, because fetchEstadosWMS reads the base URL that
        // setPreferences stores.
        viewModel.setPreferences(getSharedPreferences(getString(R.string.SPREF), MODE_PRIVATE))
        binding = WmsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.root.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.toolbar.lblTextoToolbar.text = getString(R.string.wms_activity_title)
        MainScannerSdk.initSdk(application)
        mainScannerSdk = MainScannerSdk.getInstence()
        // The guard prevents a second registration, which EventBus rejects with an exception;
        // onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        scanner = IntentIntegrator(this)
        scanner.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
        // TYPE_NULL keeps the soft keyboard from opening, so the focused field starts in scanner
        // mode; the keyboard button and the editor action switch it to TYPE_CLASS_NUMBER and back.
        binding.lblContent.inputType = InputType.TYPE_NULL
        binding.lblContent.requestFocus()
        setupWSCallStates()
        setupEstadosSpinner()
        setupSerialsListView()
        setupEditText()
        setupKeyBoardButton()
    }

    /**
     * Maps each call state to a dialog: Loading shows a progress dialog, Success closes it, and
     * both error kinds replace it with an error dialog; the null initial state does nothing.
     */
    private fun setupWSCallStates(){
        viewModel.wsCallState.observe(this){
            when(it){
                is WSCallState.ErrorFetchingWMSStates -> {
                    hideAlertDialog()
                    // Retrying re-runs the state fetch, and leaving goes back through the back
                    // dispatcher.
                    showErrorAlert(errorMessage = it.errorMessage, onPositiveButton = {viewModel.fetchEstadosWMS()}, onNegativeButton = onBackPressedDispatcher::onBackPressed)
                }
                is WSCallState.ErrorSendingSerial -> {
                    hideAlertDialog()
                    // A thrown exception gets the title Error, and a rejection returned by the
                    // service gets Información; in both cases the Reintentar button only closes
                    // the dialog.
                    showErrorAlert(title = if(it.isException){
                        "Error"
                    } else {"Información"}, errorMessage = it.errorMessage, onPositiveButton = {alertDialog?.dismiss()})
                }
                is WSCallState.Loading -> {
                    showLoadingAlert()
                }
                is WSCallState.Success -> {
                    hideAlertDialog()
                }
                null -> {}
            }
        }
    }

    /**
     * Each button is added only when its callback is given. The dialog cannot be cancelled, so it
     * stays until a button or hideAlertDialog closes it.
     */
    private fun showErrorAlert(title: String="Error", errorMessage: String, onPositiveButton: (()->Unit)?=null, onNegativeButton: (()->Unit)?=null) {
        val builder = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(errorMessage)
            .setCancelable(false)
        onPositiveButton?.let {
            builder.setPositiveButton("Reintentar") { _, _ -> it() }
        }
        onNegativeButton?.let {
            builder.setNegativeButton("Salir"){ p0, _ ->
                p0.dismiss()
                it()
            }
        }
        alertDialog = builder.create()
        alertDialog?.show()
    }

    private fun showLoadingAlert(){
        // Closes any previous dialog first, so its reference is not lost when the slot is
        // overwritten.
        hideAlertDialog()
        alertDialog = AlertDialog.Builder(this)
            .setView(ProgressBar(this))
            .setCancelable(false)
            .create()
        alertDialog?.show()
    }

    private fun hideAlertDialog(){
        alertDialog?.dismiss()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // Alterna entre lectura por escáner (sin teclado) y captura manual con teclado numérico
    private fun setupKeyBoardButton(){
        // When text is already waiting in scanner mode, the button submits it instead of toggling;
        // leaving keyboard mode hides the keyboard and submits whatever was typed.
        binding.btnKeyBoard.setOnClickListener {
            if (binding.lblContent.text.toString().isNotEmpty() && binding.lblContent.inputType == InputType.TYPE_NULL) {
                readFromScan()
            } else {
                if (binding.lblContent.inputType == InputType.TYPE_NULL) {
                    binding.lblContent.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.lblContent.requestFocus()
                    currentFocus?.also { v ->
                        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                            .showSoftInput(v, 0)
                    }
                } else {
                    binding.lblContent.inputType = InputType.TYPE_NULL
                    currentFocus?.also{ v ->
                        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(v.windowToken, 0)
                    }
                    readFromScan()
                }
            }
        }
    }

    private fun setupEditText(){
        // Done or Next in keyboard mode returns to scanner mode, hides the keyboard and submits.
        // In scanner mode, any editor action submits non-empty text. The listener always returns
        // true, so it consumes the action.
        binding.lblContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                if (binding.lblContent.inputType != InputType.TYPE_NULL) {
                    binding.lblContent.inputType = InputType.TYPE_NULL
                    currentFocus?.also { v ->
                        val imm =
                            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                    readFromScan()
                    return@setOnEditorActionListener true
                }
            }
            if (binding.lblContent.text.toString().isNotEmpty() && binding.lblContent.inputType == InputType.TYPE_NULL) {
                readFromScan()
            }
            true
        }
    }

    /**
     * Trims the field and verifies it, then clears and refocuses the field so the next read starts
     * empty.
     */
    private fun readFromScan(){
        verifySerial(readed = binding.lblContent.text.toString().trim())
        binding.lblContent.setText("")
        binding.lblContent.requestFocus()
    }

    private fun setupSerialsListView(){
        binding.lstGuias.divider = AppCompatResources.getDrawable(this, R.drawable.divider_listview)

        // A new SerialAdapter is set on every emission, so the list shows the latest copy the view
        // model posted.
        viewModel.serialesLeidos.observe(this) {
            binding.lstGuias.adapter = SerialAdapter(this, R.layout.serial_item, it)
        }
        viewModel.cantSerialesLeidos.observe(this){
            binding.lblCantRotulos.text = getString(R.string.seriales_leidos_subtitulo, it.toString())
        }
    }

    private fun setupEstadosSpinner(){
        // Each emitted state list replaces the adapter, and user selections are forwarded to the
        // view model, which already defaults to the first state after a fetch.
        viewModel.estadosWMS.observe(this)  {
            binding.sprEstadosQr.adapter = EstadosSpinnerAdapter(this, it)
        }
        binding.sprEstadosQr.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, vista: View?, posicion: Int, id: Long) {
                val estadoItem = parent.getItemAtPosition(posicion) as Estado
                viewModel.setSelectedState(estadoItem)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
        viewModel.fetchEstadosWMS()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val scanningResult = IntentIntegrator.parseActivityResult(requestCode,resultCode,data)
        scanningResult?.let {
            // Null contents means the scan returned nothing. A result is only placed in the field,
            // and the editor action or the keyboard button submits it later.
            if (it.contents==null) {
                Toast.makeText(this, "No hay resultados", Toast.LENGTH_LONG).show()
            } else {
                binding.lblContent.setText(scanningResult.contents)
            }
        }
    }

    /**
     * Called on the main thread for each SdkMessage, but only type 101 is handled. Its bytes
     * become a string with carriage returns and newlines stripped, so 12345 followed by CR LF
     * becomes 12345, and it is then verified like a typed serial.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(sdkMessage: SdkMessage) {
        when (sdkMessage.type) {
            101 -> {
                val readed = String(sdkMessage.s).replace("[\r\n]".toRegex(), "").trim()
                Log.d("scaner", readed)
                verifySerial(readed)
            }
        }
    }

    private fun verifySerial(readed: String) {
        // Blank input and any non-digit character are rejected: an empty read or "12A4" shows the
        // toast, while "001234" is sent.
        if (readed.any { !it.isDigit() } || readed.isBlank()) {
            Toast.makeText(this, "Serial Invalido", Toast.LENGTH_SHORT).show()
        } else {
            sendSerial(readed)
        }
    }

    private fun sendSerial(readed: String) {
        // If the call throws, the selected state decides the outcome: the state matching
        // ESTADO_SALIDA_BODEGA_ID gets a prompt to enter the quantity per package and scan again,
        // and any other state repeats the call once.
        try{
            viewModel.actualizarEscaneoInventario(readed)
        } catch(e: Exception){
            if ((binding.sprEstadosQr.selectedItem as Estado).idEstado == ESTADO_SALIDA_BODEGA_ID){
                showErrorAlert(errorMessage = "Ingrese la cantidad x empaque (UM) y vuelva a escanear", onPositiveButton = {alertDialog?.dismiss()})
            } else {
                viewModel.actualizarEscaneoInventario(readed)
            }
        }
    }
}
