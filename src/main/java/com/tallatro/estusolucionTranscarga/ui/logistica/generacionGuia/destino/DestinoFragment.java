/*
 * Screen that lists destination cities, filters them as the user types and, once a city is picked,
 * moves on to the product step. The list comes from DestinoViewModel's LiveData, and the search
 * box drives the adapter's filter. A picked city is saved in the host activity's ViewModel, so
 * later fragments can read it. The setup steps in onCreateView must run in order: the adapter is
 * created before the search listener is attached, and the listener is attached before the initial
 * text is set.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.destino;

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

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.databinding.FragmentDestinoBinding;
import com.tallatro.estusolucionTranscarga.modelos.CiudadesD;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaActivity;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.adapter.CiudadesDestinoAdapter;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.producto.ProductFragment;

import java.util.ArrayList;

public class DestinoFragment extends Fragment implements CiudadesDestinoAdapter.OnItemClickListener {

    private FragmentDestinoBinding binding;
    private DestinoViewModel mViewModel;
    private CiudadesDestinoAdapter mListaCiudDest;

    /**
     * The city is stored under the "CITY" key, and onCreateView reads it from there. A fragment
     * created without these arguments would make getArguments() return null in onCreateView.
     */
    public static DestinoFragment newInstance(String strCity) {
        DestinoFragment fragment = new DestinoFragment();

        Bundle args = new Bundle();
        args.putString("CITY", strCity);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(DestinoViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDestinoBinding.inflate(getLayoutInflater());
        // This must run before setupSrch, because the text watcher calls filterList on
        // mListaCiudDest, which is created here.
        setupLstCities();
        setupSrch();

        // Recuperar el valor del argumento strCity
        String strCity = getArguments().getString("CITY");

        // The search listener is already attached, so setting this text fires onTextChanged and
        // filters the adapter by the passed city name.
        binding.srchCity.setText(strCity);

        return binding.getRoot();
    }



    @Override
    public void onItemClick(CiudadesD ciudad) {

        // A city with an empty code is ignored: nothing is stored and no navigation happens.
        if (ciudad.getStrCodCiuDe().isEmpty())
            return;

        // The city is saved only when the host is GenerarGuiaActivity, but the replacement with
        // ProductFragment below runs for any host.
        if (requireActivity() instanceof GenerarGuiaActivity) {
            GenerarGuiaActivity activity = (GenerarGuiaActivity) requireActivity();
            activity.getViewModel().setCity(ciudad);
        }
        ProductFragment productoFragment = ProductFragment.newInstance();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, productoFragment);
        // Adding to the back stack means Back returns to this city list instead of leaving the
        // flow.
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
                mListaCiudDest.filterList(s.toString());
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

        // Observar cambios en la lista de ciudades de destino
        mViewModel.getCiudades().observe(getViewLifecycleOwner(), lstCiudades -> {
            mListaCiudDest.setCiudades(lstCiudades);
            mListaCiudDest.notifyDataSetChanged();
            loaded();
            Log.d("adapter", String.valueOf(lstCiudades.size()));

        });

        // The fetch starts after the observer is registered, and it runs again every time the view
        // is recreated.
        mViewModel.fetchCities("", requireContext());
    }


    private void loaded(){
        binding.llCargando.setVisibility(View.GONE);
        binding.lstDestiny.setVisibility(View.VISIBLE);

    }

}
