package com.tallatro.estusolucionTranscarga.ui.logistica.escaneoGuia;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * {@link ViewModelProvider.Factory} para retornar una instancia de {@link EscaneoCodigoViewModel}
 * con algún parámetro adicional.
 */
public class EscaneoCodigoViewModelFactory implements ViewModelProvider.Factory {

    private final Context mContext;

    /**
     * Constructor principal.
     *
     * @param context {@link Context} actual para pasarlo al {@link EscaneoCodigoViewModel}.
     */
    public EscaneoCodigoViewModelFactory(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The only class built here is EscaneoCodigoViewModel, or a supertype it can be assigned
        // to. Any other class throws.
        if (modelClass.isAssignableFrom(EscaneoCodigoViewModel.class)) {
            // The stored Context goes into the ViewModel, which needs it to be an Activity.
            return (T) new EscaneoCodigoViewModel(mContext);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
