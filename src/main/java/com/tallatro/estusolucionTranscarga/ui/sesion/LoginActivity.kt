/*
 * Validates two fields, writes both to the SPREF preferences in one apply and replaces itself with
 * the main menu.
 */
package com.tallatro.estusolucionTranscarga.ui.sesion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.ui.menu.MenuActivity

/**
 * Plain stand-in for the sign-in service, which the code does not hold: no password is checked. It
 * stores the user number as "idUsuario" and the service address as "urlColegio" in the SPREF
 * preferences, where SplashActivity and SessionManager read them, and opens the main menu.
 */
class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val txtUsuario = findViewById<EditText>(R.id.txtUsuario)
        val txtUrl = findViewById<EditText>(R.id.txtUrl)

        findViewById<Button>(R.id.btnIngresar).setOnClickListener {
            // toIntOrNull gives null for text that is not a whole number or does not fit an Int,
            // e.g. "12a" or "3000000000".
            val idUsuario = txtUsuario.text.toString().toIntOrNull()
            val url = txtUrl.text.toString().trim()
            // Both checks run before the return, so one tap flags both bad fields at once.
            if (idUsuario == null) txtUsuario.error = getString(R.string.campo_requerido)
            if (url.isEmpty()) txtUrl.error = getString(R.string.campo_requerido)
            if (idUsuario == null || url.isEmpty()) return@setOnClickListener

            getSharedPreferences(getString(R.string.SPREF), Context.MODE_PRIVATE).edit()
                .putInt("idUsuario", idUsuario)
                .putString("urlColegio", url)
                .apply()
            startActivity(Intent(this, MenuActivity::class.java))
            // Finished so that Back from the menu does not return here.
            finish()
        }
    }
}
