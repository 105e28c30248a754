/*
 * Gives ViewModelProvider a GenerarGuiaViewModel built with its no-argument constructor; any other
 * requested class throws IllegalArgumentException.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class GenerarGuiaViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes of GenerarGuiaViewModel; a request for
        // ViewModel itself, for example, gets this instance too.
        if (modelClass.isAssignableFrom(GenerarGuiaViewModel.class))
            return (T) (new GenerarGuiaViewModel());
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
