/*
 * Shows the discount entries from its view model in a list and writes their summed value below it.
 * Each emission of the list builds a new AdapterEconomia and recomputes the total.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.Descuentos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tallatro.estusolucionTranscarga.databinding.FragmentDescuentosBinding;
import com.tallatro.estusolucionTranscarga.modelos.Economia;
import com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.adapter.AdapterEconomia;

import java.util.ArrayList;

public class DescuentosFragment extends Fragment {

    private DescuentosViewModel mViewModel;
    private FragmentDescuentosBinding binding;
    public static DescuentosFragment newInstance() {
        return new DescuentosFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDescuentosBinding.inflate(getLayoutInflater(), container, false);
        // Scoped to this fragment, so a recreated view observes the same LiveData and receives its
        // last list.
        mViewModel = new ViewModelProvider(this).get(DescuentosViewModel.class);

        setupLstDescuentos();
        return binding.getRoot();
    }

    private void setupLstDescuentos(){
        mViewModel.getLstDescuentos().observe(getViewLifecycleOwner(), lstDescuento ->
        {
            AdapterEconomia economia = new AdapterEconomia(binding.getRoot().getContext(), lstDescuento);

            binding.lstGuiasHistorico.setAdapter(economia);

            setupDescuentoSelect(lstDescuento);
        });
    }


    private void setupDescuentoSelect(ArrayList<Economia> lstDescuentos){
        // Sum of getValor over all entries; an empty list leaves 0.0.
        double Valores = 0.0;
        for (Economia descuento: lstDescuentos) {
            Valores += descuento.getValor();
        }
        // Plain double-to-string concatenation with no currency formatting: a total of 2000 shows
        // as "$ 2000.0", and 1500.5 as "$ 1500.5".
        binding.ValorDescuento.setText("$ " + Valores + "");
    }

}
