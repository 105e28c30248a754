/*
 * Declares an empty ViewModel that holds no state and defines no methods.
 */
package com.tallatro.estusolucionTranscarga.ui.sesion.ui.main

import androidx.lifecycle.ViewModel

class LoginViewModel : ViewModel()
