/*
 * Shows a searchable list of destination cities and lets the user pick one for the guide being
 * built. The city list comes from DestinoViewModel as LiveData, and typing in the search box
 * filters the adapter. Picking a city with a non-empty code stores it in the host
 * GenerarGuiaActivity's ViewModel and moves on to ProductFragment. The starting search text is
 * passed in through newInstance.
 */
package com.tallatro.estusolucionAlianzaLogistica.ui.logistica.generacionGuia.destino;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallatro.estusolucionAlianzaLogistica.R;
import com.tallatro.estusolucionAlianzaLogistica.databinding.FragmentDestinoBinding;
import com.tallatro.estusolucionAlianzaLogistica.modelos.CiudadesD;
import com.tallatro.estusolucionAlianzaLogistica.ui.logistica.generacionGuia.GenerarGuiaActivity;
import com.tallatro.estusolucionAlianzaLogistica.ui.logistica.generacionGuia.adapter.CiudadesDestinoAdapter;
import com.tallatro.estusolucionAlianzaLogistica.ui.logistica.generacionGuia.producto.ProductFragment;

import java.util.ArrayList;

public class DestinoFragment extends Fragment implements CiudadesDestinoAdapter.OnItemClickListener {

    private DestinoViewModel mViewModel;
    private FragmentDestinoBinding binding;
    private CiudadesDestinoAdapter mListaCiudDest;

    /**
     * The city name is stored under "CITY" in the arguments, which onCreateView reads back, so
     * creating the fragment without this factory leaves getArguments() null.
     */
    public static DestinoFragment newInstance(String strCity) {
        DestinoFragment fragment = new DestinoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CITY", strCity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the city request started in DestinoViewModel's constructor
        // runs once and its result survives a configuration change.
        this.mViewModel = new ViewModelProvider(this).get(DestinoViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentDestinoBinding.inflate(getLayoutInflater());
        // The adapter must exist before the text watcher is added, and the watcher before setText,
        // because setText fires onTextChanged, which filters through mListaCiudDest.
        setupLstCities();
        setupSrch();
        String strNomCiuDest = getArguments().getString("CITY");
        binding.srchCity.setText(strNomCiuDest);
        return binding.getRoot();
    }

    @Override
    public void onItemClick(CiudadesD city) {
        // A city with an empty code is ignored, so no selection is stored and no navigation
        // happens.
        if (city.getStrCodCiuDe().isEmpty()) {
            return;
        }
        if (requireActivity() instanceof GenerarGuiaActivity) {
            ((GenerarGuiaActivity) requireActivity()).getViewModel().setCity(city);
        }
        ProductFragment fragment = ProductFragment.newInstance();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // replace swaps out this fragment, and addToBackStack lets the back button return to the
        // city list.
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void setupSrch() {
        binding.srchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searchText = s.toString();
                mListaCiudDest.filterList(searchText);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setupLstCities() {
        binding.lstDestiny.setLayoutManager(new LinearLayoutManager(requireContext()));
        mListaCiudDest = new CiudadesDestinoAdapter(requireContext(), new ArrayList<>(), this);
        binding.lstDestiny.setAdapter(mListaCiudDest);
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed. Each
        // emission replaces the adapter's whole list and hides the loading indicator.
        mViewModel.getCiudades().observe(getViewLifecycleOwner(), ciudades -> {
            mListaCiudDest.setCiudades(ciudades);
            mListaCiudDest.notifyDataSetChanged();
            loaded();
            Log.d("adapter", String.valueOf(ciudades.size()));
        });
    }

    private void loaded() {
        binding.llCargando.setVisibility(View.GONE);
        binding.lstDestiny.setVisibility(View.VISIBLE);
    }
}
