/*
 * Runs the preoperational flow in a single fragment container. It picks the first fragment from
 * the "route" intent extra, then swaps fragments or leaves for another activity whenever the view
 * model emits a navigation command. On creation it also fetches the logged-in user's name from a
 * SOAP service on a background task and hands it to the view model. Each fragment change resets
 * the toolbar title and back-arrow target together, so the arrow opens the screen that matches the
 * current fragment.
 */
package com.tallatro.estusolucionTranscarga.ui.menu.transporte.preoperacional

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.tallatro.estusolucionTranscarga.BuildConfig
import com.tallatro.estusolucionTranscarga.ListaFiltrosActivity
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.databinding.ActivityListaPreguntasPesvBinding
import com.tallatro.estusolucionTranscarga.ui.menu.MenuOtros
import org.ksoap2.SoapEnvelope
import org.ksoap2.serialization.SoapObject
import org.ksoap2.serialization.SoapSerializationEnvelope
import org.ksoap2.transport.HttpTransportSE

class PreoperacionalActivity : AppCompatActivity() {

    private val preoperacionalViewModel: PreoperacionalViewModel by viewModels()
    private lateinit var binding: ActivityListaPreguntasPesvBinding

    /**
     * Read from shared preferences in onCreate before the background task starts, because the task
     * uses it as the service endpoint.
     */
    private lateinit var BASE_URL : String
    private val NAMESPACE = "http://tempuri.org/"
    private val ACTION_METHOD_DATOS = "TraerDatosImagen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The handler is process-wide: it lets the view model record the crash, then passes the
        // crash on to whatever handler was installed before, if any.
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            preoperacionalViewModel.exceptionCapture(
                throwable, this::class.java.canonicalName, this
            )
            previousHandler?.uncaughtException(thread, throwable)
        }
        binding = ActivityListaPreguntasPesvBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sharedPref = getSharedPreferences(
            getString(R.string.SPREF), Context.MODE_PRIVATE
        )
        // An absent key returns the empty default, so the not-null assertion does not fail when no
        // URL is stored.
        BASE_URL = sharedPref.getString("urlColegio","")!!
        // Defaults to 0 when no user is stored, and that value is still sent to the service.
        val idUser: Int = sharedPref.getInt("idUsuario", 0)

        //para obtener el usuario que está logueado
        val datosUsuarioAT = DatosUsuarioAsyncTask(idUser)
        datosUsuarioAT.execute()
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores the existing fragment, so adding again
        // would stack a second one.
        if (savedInstanceState == null) {
            setUpFirstFragment(intent.getStringExtra("route"))
        }
        observeNavigation()

    }

    private fun setUpFirstFragment(route: String?) {
        supportFragmentManager.commit {
            setReorderingAllowed(true)

            // Only an exact match on the kilometraje route picks that fragment; a null or any
            // other route falls through to the form.
            if(route == PreoperacionalNavigationCommand.KilometrajeFragment.route){
                add<KilometrajeFragment>(binding.fragmentContainer.id, args = null)
                setUpToolBar(
                    intent = Intent(this@PreoperacionalActivity, ListaFiltrosActivity::class.java),
                    textToolbar = "Kilometraje - App SisColint ${BuildConfig.VERSION_NAME}"
                )
                // This leaves only the lambda, so the transaction still commits with the
                // kilometraje fragment alone.
                return@commit
            }
            add<FormularioPreoperacionalFragment>(binding.fragmentContainer.id, args = null)
            setUpToolBar(
                intent = Intent(this@PreoperacionalActivity, MenuOtros::class.java),
                textToolbar = getString(R.string.preoperacional_toolbar_title, BuildConfig.VERSION_NAME)
            )

        }

    }

    /**
     * Inner so it can read BASE_URL, the SOAP constants and the activity's view model.
     */
    inner class DatosUsuarioAsyncTask(var IdUsuario: Int) : AsyncTask<Int, Int, String>() {

        override fun doInBackground(vararg p0: Int?): String {
            //Envio por parametro el codigo del usuario a traer ese solo usuario
            val request = SoapObject(NAMESPACE, ACTION_METHOD_DATOS)
            request.addProperty("intCodusu", IdUsuario)
            //Crea el Envelope para configurar el WebService Asmx y pasarle el request
            val envelope = SoapSerializationEnvelope(SoapEnvelope.VER12)
            envelope.implicitTypes = true
            envelope.setOutputSoapObject(request)
            // Uses the .NET encoding conventions expected by an ASMX service.
            envelope.dotNet = true
            //Crea el transporte para hacer la petición al WebService Asmx
            val transport = HttpTransportSE(BASE_URL, 30000)
            transport.debug = true
            var nombre =""
            var apellido =""
            try {
                // A failed call is only printed; without a SoapObject body the lookup below
                // returns a blank name.
                transport.call(NAMESPACE + ACTION_METHOD_DATOS, envelope)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //Se obtiene el resultado del webservice en un objeto SoapObject
            val soapbody = envelope.bodyIn as? SoapObject ?: return "$nombre $apellido"
            // This assumes the first property wraps the rows container in its second property; a
            // differently shaped response makes these casts throw.
            val objUsuario = soapbody.getProperty(0) as SoapObject
            val arreglo = objUsuario.getProperty(1) as SoapObject

            if (arreglo.propertyCount > 0) {

                val usuario = arreglo.getProperty(0) as SoapObject

                // Each row overwrites the previous values, so with two rows the second row's
                // NOMUSU and APEUSU are returned.
                for (i in 0 until usuario.propertyCount) {
                    val coduser = usuario.getProperty(i) as SoapObject
                    nombre = coduser.getProperty("NOMUSU").toString()
                    apellido = coduser.getProperty("APEUSU").toString()
                }
            }
            return "$nombre $apellido"
        }

        /**
         * Runs on the main thread, which is where the view model is updated.
         */
        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            // Nombre + Apellido del usuario logueado
            preoperacionalViewModel.setFullNameCondutor(result)
        }
    }

    /**
     * Setting a new listener replaces the old one; a click opens the target activity and finishes
     * this one.
     */
    private fun setUpToolBar(intent:Intent,textToolbar:String){
        binding.apply {
            toolbar.root.setNavigationOnClickListener {
                this@PreoperacionalActivity.startActivity(intent)
                this@PreoperacionalActivity.finish()
            }
            toolbar.lblTextoToolbar.text = textToolbar
        }

    }

    private fun observeNavigation(){
        // The when covers all three commands of the sealed class.
        preoperacionalViewModel.preoperacionalNavigation.observe(this){ command ->
            when(command){
                PreoperacionalNavigationCommand.KilometrajeFragment ->{
                    supportFragmentManager.commit {
                        setReorderingAllowed(true)
                        // Replace rather than add, so only one fragment stays in the container.
                        replace(binding.fragmentContainer.id,KilometrajeFragment())
                    }
                    setUpToolBar(
                        intent = Intent(this@PreoperacionalActivity,ListaFiltrosActivity::class.java),
                        textToolbar = "Kilometraje - App SisColint ${BuildConfig.VERSION_NAME}"
                    )
                }

                PreoperacionalNavigationCommand.PreviewFromFragment -> {
                    supportFragmentManager.commit {
                        setReorderingAllowed(true)
                        replace(binding.fragmentContainer.id,PreviewFormFragment())

                    }
                    setUpToolBar(
                        intent = Intent(this@PreoperacionalActivity,MenuOtros::class.java),
                        textToolbar = getString(R.string.preoperacional_toolbar_title, BuildConfig.VERSION_NAME)
                    )
                }

                PreoperacionalNavigationCommand.MenuOtrosActivity ->{
                    startActivity(Intent(this@PreoperacionalActivity,MenuOtros::class.java))
                    // Finishing keeps this activity off the back stack once the flow ends.
                    finish()
                }
            }

        }
    }

}
