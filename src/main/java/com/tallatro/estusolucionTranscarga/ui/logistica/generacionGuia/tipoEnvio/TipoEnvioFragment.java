/*
 * Lists the shipping types available for the city, office and product already chosen in the
 * hosting guide-generation activity, and filters them by the text typed in the search box. On a
 * tap it stores the chosen type in the activity's view model and opens the quotation screen. The
 * fetch starts before the list observer is attached. LiveData hands its latest value to a newly
 * attached observer, so a result posted earlier still reaches the adapter. Every list update hides
 * the loading panel and shows the list.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.tipoEnvio;

import android.app.ProgressDialog;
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
import com.tallatro.estusolucionTranscarga.databinding.FragmentTipoEnvioBinding;
import com.tallatro.estusolucionTranscarga.modelos.EnviosProd;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaActivity;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.adapter.TipoEnvioAdapter;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.cotizacion.CotizacionFragment;

import java.util.ArrayList;

public class TipoEnvioFragment extends Fragment implements TipoEnvioAdapter.OnItemClickListener{

    private TipoEnvioViewModel mViewModel;
    private FragmentTipoEnvioBinding binding;
    private TipoEnvioAdapter mLstTipoEnvio;
    private ProgressDialog mProgress;

    public static TipoEnvioFragment newInstance() {
        return new TipoEnvioFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment rather than its view, so it outlives a view recreation such as
        // returning from the quotation screen with Back.
        mViewModel = new ViewModelProvider(this).get(TipoEnvioViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the root is not attached here; the fragment manager
        // attaches the returned view.
        binding = FragmentTipoEnvioBinding.inflate(this.getLayoutInflater());

        // Runs on every view creation, so coming back from the quotation screen with Back fetches
        // the list again.
        setupShippingType();
        setupLstTipoEnvio();
        setupSrch();
        // Inflate the layout for this fragment
        return binding.getRoot();
    }

    private void setupShippingType() {
        if (requireActivity() instanceof GenerarGuiaActivity) {
            // The activity's city and product must already be set; a null value throws here. The
            // country is fixed to "CO" and the name filter is empty.
            mViewModel.fetchShippingTypes(
                    ((GenerarGuiaActivity) requireActivity())
                            .getViewModel().getCity().getValue().getStrOficina(),
                    ((GenerarGuiaActivity) requireActivity())
                            .getViewModel().getCity().getValue().getStrCodCiuDe(),
                    "CO",
                    String.valueOf(((GenerarGuiaActivity) requireActivity())
                            .getViewModel().getProduct().getValue().getIntCodPrd()),
                    "",
                    requireContext()
            );
        }
    }
    @Override
    public void onItemClick(EnviosProd tipoEnvio) {
        // Items whose code is 0 are ignored: nothing is stored and no navigation happens.
        if (tipoEnvio.getIntCodTienv() == 0) {
            return;
        }

        // The choice is stored only when the host is GenerarGuiaActivity, but the navigation below
        // happens either way.
        if (requireActivity() instanceof GenerarGuiaActivity) {
            ((GenerarGuiaActivity) requireActivity()).getViewModel().setShippingType(tipoEnvio);
        }

        // Kept in a field so onDestroyView can cancel it; the replace below destroys this
        // fragment's view while the fragment itself stays on the back stack.
        mProgress = new ProgressDialog(requireContext());
        mProgress.setMessage("Cargando");
        mProgress.show();

        CotizacionFragment fragment = CotizacionFragment.newInstance();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
    private void setupSrch() {

        binding.srchTipoEnvio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change passes the whole current text of the search box to the adapter's
                // filter, not just the edited part.
                mLstTipoEnvio.filterList(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void setupLstTipoEnvio() {
        binding.lstTipoEnvio.setLayoutManager(new LinearLayoutManager(requireContext()));
        mLstTipoEnvio = new TipoEnvioAdapter(requireContext(), new ArrayList<>(), this);
        binding.lstTipoEnvio.setAdapter(mLstTipoEnvio);


        // Bound to the view lifecycle, so updates stop after onDestroyView and a fresh observer is
        // added when the view is recreated.
        mViewModel.getTipoEnvios().observe(getViewLifecycleOwner(), tipoEnvios -> {
            mLstTipoEnvio.setTipoEnvios(tipoEnvios);
            mLstTipoEnvio.notifyDataSetChanged();
            loaded();
            Log.d("adapter", String.valueOf(tipoEnvios.size()));
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mProgress != null && mProgress.isShowing()) {
            mProgress.cancel();
        }
    }

    /**
     * Called on every update, an empty list included, so the loading panel disappears even when no
     * types come back.
     */
    private void loaded() {
        binding.llCargando.setVisibility(View.GONE);
        binding.lstTipoEnvio.setVisibility(View.VISIBLE);
    }
}
