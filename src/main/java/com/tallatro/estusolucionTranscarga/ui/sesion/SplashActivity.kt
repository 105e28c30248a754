/*
 * Shows a splash layout, then routes by the stored user. Each time the activity resumes, a
 * coroutine waits two seconds off the main thread, reads idUsuario from the app's shared
 * preferences and posts it to a LiveData. The observer registered in onCreate then opens the menu
 * or the login screen and finishes this activity.
 */
package com.tallatro.estusolucionTranscarga.ui.sesion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.ui.menu.MenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity()
{
    private val userId: MutableLiveData<Int?> = MutableLiveData(null)

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        userId.observe(this)
        {
            // The initial null means the preferences have not been read yet, so nothing happens
            // until the posted value arrives; any positive id counts as a signed-in user.
            if(it != null)
            {
                //user checked, go to main screen or to login
                this.startActivity(Intent(this, if(it > 0) MenuActivity::class.java else LoginActivity::class.java))
                finish()
            }
        }
    }

    override fun onResume()
    {
        super.onResume()

        lifecycleScope.launch(Dispatchers.IO)
        {
            delay(2000)//wait before checking the stored user
            val sharedPreferences = this@SplashActivity.getSharedPreferences(getString(R.string.SPREF), Context.MODE_PRIVATE)
            userId.postValue(sharedPreferences.getInt("idUsuario", 0))
        }
    }
}
