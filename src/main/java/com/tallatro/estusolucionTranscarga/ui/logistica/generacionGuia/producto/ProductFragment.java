/*
 * Loads all products once through a ProductViewModel of its own, using an empty search term, then
 * filters them locally in the adapter as the search text changes. The loading view stays until the
 * first list arrives. Clicking a real product writes it into GenerarGuiaActivity's view model,
 * which the later wizard steps read, and replaces the container with TipoEnvioFragment on the back
 * stack.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.producto;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.databinding.FragmentProductBinding;
import com.tallatro.estusolucionTranscarga.modelos.Producto;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaActivity;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.adapter.ProductAdapter;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.tipoEnvio.TipoEnvioFragment;

import java.util.ArrayList;

/**
 * Lists the products, filters them by the search text, and on selection stores the product in
 * the host activity's view model and moves to the shipping-type step.
 */
public class ProductFragment extends Fragment implements ProductAdapter.OnItemClickListener {

    private FragmentProductBinding binding;
    private ProductViewModel mViewModel;
    private ProductAdapter mLstProducts;

    public static ProductFragment newInstance() {
        return new ProductFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment rather than the activity, so the product list is not shared with
        // the other wizard steps.
        mViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductBinding.inflate(getLayoutInflater());
        // The adapter must exist before setupSrch, because the search watcher calls filterList on
        // it.
        setupLstProducts();
        setupSrch();
        return binding.getRoot();
    }

    @Override
    public void onItemClick(Producto producto) {
        // The code 0 entry is the server's "no products" row and is not selectable.
        if (producto.getIntCodPrd() == 0)
            return;

        // Under any other host the product is not stored, but the navigation below still happens.
        if (requireActivity() instanceof GenerarGuiaActivity) {
            ((GenerarGuiaActivity) requireActivity()).getViewModel().setProduct(producto);
        }
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, TipoEnvioFragment.newInstance());
        // Added to the back stack, so Back returns to the product list.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void setupSrch() {
        binding.srchProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke against the list last given to setproducts, including
                // when the text is cleared.
                mLstProducts.filterList(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setupLstProducts() {
        binding.lstProducts.setLayoutManager(new LinearLayoutManager(requireContext()));
        mLstProducts = new ProductAdapter(requireContext(), new ArrayList<>(), this);
        binding.lstProducts.setAdapter(mLstProducts);

        mViewModel.getProducts().observe(getViewLifecycleOwner(), productos -> {
            // Each delivery replaces the adapter's list and hides the loading view; later
            // deliveries leave it hidden.
            mLstProducts.setproducts(productos);
            loaded();
        });
        // An empty term asks for all products; typing in the search box never calls the service
        // again.
        mViewModel.fetchProducts("", requireContext());
    }

    private void loaded() {
        binding.llCargando.setVisibility(View.GONE);
        binding.lstProducts.setVisibility(View.VISIBLE);
    }
}
