/*
 * Shows one day's income from HistoricoGuiaViewModel. fetchIngresos formats the chosen date twice,
 * dd-MM-yyyy for the label and yyyy-MM-dd for the request, and the guide-list observer totals the
 * guides' general value. The Calendar field is the only state: the date picker opens on it, and
 * the picked date is written back into it before fetching again.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.Ingresos;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tallatro.estusolucionTranscarga.databinding.FragmentIngresosBinding;
import com.tallatro.estusolucionTranscarga.modelos.Economia;
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia;
import com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.adapter.AdapterEconomia;
import com.tallatro.estusolucionTranscarga.ui.logistica.historicoGuias.HistoricoGuiaViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Income of a day (today until another is picked): one card with the day's guides and the sum of
 * what they pay, from the guide history of that day.
 */
public class IngresosFragment extends Fragment {

    private HistoricoGuiaViewModel mViewModel;
    private FragmentIngresosBinding binding;
    /**
     * Starts at the current date and time; only year, month and day change when a date is picked.
     */
    private final Calendar fecha = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIngresosBinding.inflate(getLayoutInflater(), container, false);
        mViewModel = new ViewModelProvider(this).get(HistoricoGuiaViewModel.class);

        binding.dateIngresos.setOnClickListener(view -> new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            // The picker's month is zero-based, as Calendar's is, so it is set without adjustment.
            fecha.set(year, month, day);
            fetchIngresos();
        }, fecha.get(Calendar.YEAR), fecha.get(Calendar.MONTH), fecha.get(Calendar.DAY_OF_MONTH)).show());
        mViewModel.getLstGuias().observe(getViewLifecycleOwner(), this::setupLstIngresos);
        fetchIngresos();
        return binding.getRoot();
    }

    private void fetchIngresos() {
        binding.datePick.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(fecha.getTime()));
        mViewModel.fetchHistoric(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(fecha.getTime()));
    }

    private void setupLstIngresos(ArrayList<RotulosGuia> guias) {
        ArrayList<RotulosGuia> lstGuias = new ArrayList<>();
        double valores = 0.0;
        for (RotulosGuia guia : guias) {
            // The service answers a day without guides with one "No hay guias" row of 0 pieces.
            if (guia.getIntCantidad() == 0) continue;
            lstGuias.add(guia);
            // Each strValorGeneral must parse as a double; for example, 15000 and 8500.5 total
            // 23500.5.
            valores += Double.parseDouble(guia.getStrValorGeneral());
        }
        ArrayList<Economia> lstIngresos = new ArrayList<>();
        // No card is added when every row was skipped, so a day without guides shows an empty list
        // and "$ 0.0".
        if (!lstGuias.isEmpty()) lstIngresos.add(new Economia(fecha.getTime(), valores, lstGuias));
        binding.lstGuiasHistorico.setAdapter(new AdapterEconomia(binding.getRoot().getContext(), lstIngresos));
        // The total is printed with Double's default text, e.g. "$ 23500.5", without thousands
        // grouping.
        binding.ValorIngreso.setText("$ " + valores);
    }
}
