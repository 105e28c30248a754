/*
 * Holds the state of the preoperational checklist screens. This state is the questions loaded from
 * the repository, the answers the user sent plus an added mileage entry, the result of sending
 * them, a navigation command, a preview image URI and the driver's full name. Repository callbacks
 * publish through postValue, and a null value on questions or on the send result marks an error.
 * navigateTo checks the collected answers, so sendQuestions or addKilometrajeToAnswers must run
 * before a preview request for the preview to be shown.
 */
package com.tallatro.estusolucionTranscarga.ui.menu.transporte.preoperacional

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tallatro.estusolucionTranscarga.modelos.PreguntaPreoperacional
import com.tallatro.estusolucionTranscarga.repositories.Repository
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback

import java.io.PrintWriter
import java.io.StringWriter

class PreoperacionalViewModel : ViewModel() {
    companion object {
        const val TAG = "ListaPreguntasPesvView"
    }

    /**
     * Kept only in memory for the ViewModel's life; null until setPreviewImageUri is called.
     */
    private var previewImageUri: Uri? = null
    private val _preoperacionalQuestions = MutableLiveData<ArrayList<PreguntaPreoperacional>>()
    val preoperacionalQuestions: LiveData<ArrayList<PreguntaPreoperacional>> = _preoperacionalQuestions
    /**
     * A plain list rather than LiveData, exposed read-only through preoperacionalAnswers; nothing
     * here clears it, so every call to sendQuestions or addKilometrajeToAnswers adds to what is
     * already there.
     */
    private val _preoperacionalAnswers = ArrayList<PreguntaPreoperacional>()
    val preoperacionalAnswers: List<PreguntaPreoperacional> = _preoperacionalAnswers
    /**
     * Holds true or false from the repository, or null when the request failed, so observers must
     * tell null apart from false.
     */
    private val _questionsSentResult = MutableLiveData<Boolean>()
    val questionsSentResult: LiveData<Boolean> = _questionsSentResult
    private val _preoperacionalNavigation = MutableLiveData<PreoperacionalNavigationCommand>()
    val preoperacionalNavigation: LiveData<PreoperacionalNavigationCommand> = _preoperacionalNavigation
    private val repository = Repository.getInstance()
    /**
     * Empty until it is set through setFullNameCondutor.
     */
    private var fullNameConductor: String = ""

    fun navigateTo(command: PreoperacionalNavigationCommand) {
        // Without answers there is nothing to preview, so go back to the menu instead
        if (command is PreoperacionalNavigationCommand.PreviewFromFragment &&
            _preoperacionalAnswers.isEmpty()
        ) {
            _preoperacionalNavigation.value = PreoperacionalNavigationCommand.MenuOtrosActivity
        } else {
            _preoperacionalNavigation.value = command
        }
    }

    fun fetchQuestions(idPlaca: Int) {
        repository.fetchQuestions(idPlaca, object : ApiResponseCallback<ArrayList<PreguntaPreoperacional>> {
            override fun onSuccess(data: ArrayList<PreguntaPreoperacional>?) {
                // postValue lets the callback run on any thread; data may itself be null on
                // success, which observers cannot tell apart from the error case.
                _preoperacionalQuestions.postValue(data)
            }

            override fun onError(errorMessage: String) {
                _preoperacionalQuestions.postValue(null)
                Log.d(TAG, errorMessage)
            }
        })
    }

    fun sendQuestions(idPlaca: Int, lstAnswers: ArrayList<PreguntaPreoperacional>?) {
        // Answers are stored before the request and kept whatever its outcome; a null list adds
        // nothing but is still passed to the repository as null.
        _preoperacionalAnswers.addAll(lstAnswers ?: ArrayList());
        repository.sendQuestions(idPlaca, lstAnswers, object : ApiResponseCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                _questionsSentResult.postValue(data)
            }

            override fun onError(errorMessage: String) {
                _questionsSentResult.postValue(null)
                Log.d(TAG, errorMessage)
            }
        })
    }

    fun exceptionCapture(e: Throwable, className: String?, context: Context) {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        // The full stack trace is printed into the StringWriter so it can be sent as one string.
        e.printStackTrace(pw)
        // Success is ignored; a failed report is only logged.
        repository.sendError(sw.toString(), className, object : ApiResponseCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {}
            override fun onError(errorMessage: String) {
                Log.d(TAG, errorMessage)
            }
        })
    }

    fun setPreviewImageUri(uri: Uri) {
        previewImageUri = uri
    }

    fun getPreviewImageUri(): Uri? {
        return previewImageUri
    }

    // The mileage is stored as an extra answer with id 17
    fun addKilometrajeToAnswers(kilometraje: String) {
        _preoperacionalAnswers.add(PreguntaPreoperacional(17, "Kilometraje","true", "$kilometraje km"))
    }

    fun setFullNameCondutor(fullName:String){
        fullNameConductor = fullName
    }

    fun getFullNameConductor():String{
        return fullNameConductor
    }

}
