/*
 * Lists senders (remitentes) that match a search query and moves the guide-generation flow on to
 * the recipients screen or the sender registration screen. Typing in the search field is debounced
 * before it asks RemitentesViewModel for clients, and the observed client list fills the
 * RecyclerView adapter. Picking a client stores it on the host GenerarGuiaActivity's view model
 * before the next fragment replaces this one in R.id.container. While a search runs, the loading
 * view is shown and the list is hidden; loaded() reverses that once results or a failure arrive.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.remitente;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.databinding.FragmentRemitenteBinding;
import com.tallatro.estusolucionTranscarga.modelos.ClientesR;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaActivity;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.adapter.RemitenteAdapter;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.destinatario.DestinatariosFragment;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.remitente.register.RegisterRemitenteFragment;
import com.tallatro.estusolucionTranscarga.utilidades.NetworkUtilsKt;

import java.util.ArrayList;

public class RemitenteFragment extends Fragment implements RemitenteAdapter.OnItemClickListener {
    private RemitentesViewModel mViewModel;
    private FragmentRemitenteBinding binding;

    private RemitenteAdapter mLstRemitentes;

    public static RemitenteFragment newInstance() {
        return new RemitenteFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it survives configuration changes but is
        // separate from the activity's view model used by saveClient.
        mViewModel = new ViewModelProvider(this).get(RemitentesViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState

    ) {


        binding = FragmentRemitenteBinding.inflate(getLayoutInflater());
        setupLstClients();
        setupSrch();

        binding.btnNuevoCli.setOnClickListener(view -> {
            // Stores null as the activity's current client before opening registration, so no
            // previously chosen sender stays selected there.
            saveClient(null);
            toRegister();

        });

        return binding.getRoot();
    }

    private void toRegister() {
        RegisterRemitenteFragment fragment = RegisterRemitenteFragment.newInstance();

        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        // The back stack entry lets Back return to this list instead of leaving the flow.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void setupSrch(){
        // Configura el TextWatcher para el campo de búsqueda
        binding.srchClient.addTextChangedListener(new TextWatcher() {
            // The handler is created while the view is being built, so it binds to the main
            // thread's looper and the runnable can touch views.
            private final Handler handler = new Handler();
            private Runnable runnable;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cancela la búsqueda pendiente
                if (runnable != null) {
                    // This cancellation gives the debounce: typing "a", "ab", "abc" in quick
                    // succession drops the first two runnables, and only "abc" is searched, 700 ms
                    // after the last keystroke.
                    handler.removeCallbacks(runnable);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cuando el texto cambia, programa la búsqueda
                runnable = () -> {
                    // The delay can outlive the fragment's view, so the search is skipped when the
                    // view is already gone.
                    if (getView() == null) {
                        return;
                    }
                    // Queries shorter than two characters, including an empty field after clearing
                    // it, only show a toast and send no request.
                    if (charSequence.toString().length() < 2) {
                        Toast.makeText(requireContext(), "Escriba mas caracteres", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Loading stays visible until the observer in setupLstClients calls loaded().
                    binding.llCargando.setVisibility(View.VISIBLE);
                    binding.lstClients.setVisibility(View.GONE);
                    mViewModel.fetchClients(charSequence.toString(), requireContext());
                };

                // Espera 700ms antes de realizar la búsqueda
                handler.postDelayed(runnable, 700);


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // No es necesario hacer nada aquí por ahora
            }
        });

    }
    @Override
    public void onItemClick(ClientesR client) {
        // A client with a negative code only gets an alert; nothing is stored and no navigation
        // happens.
        if (client.getIntCodCli() < 0) {
            new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                    .setTitle("Alerta")
                    .setMessage("No puedes continuar con el proceso, ya que no existe un remitente creado para esta ciudad.")

                    .setNegativeButton("Aceptar", null)
                    .show();
            return;
        }
        // The edit-or-continue prompt is offered only online; offline, the flow goes straight to
        // recipients with no chance to edit.
        if (NetworkUtilsKt.isInternetConnectionAvailable(requireContext())) {
            new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                    .setTitle("Informacion")
                    .setMessage("Antes de continuar con el proceso verifica si los datos estan correctos o si debes realizar algun tipo de modificacion.")
                    .setNegativeButton("Editar", (dialog, which) -> {
                        saveClient(client);
                        toRegister();
                    })
                    .setPositiveButton("Continuar", (dialog, which) -> navigateToDestinatarios(client))
                    .show();
        } else {
            navigateToDestinatarios(client);
        }
    }


    private void navigateToDestinatarios(ClientesR client) {
        // The client is stored on the activity's view model before the transaction, so it is
        // already set when the recipients fragment is created.
        saveClient(client);
        DestinatariosFragment fragment = DestinatariosFragment.newInstance();

        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }



    private void saveClient(ClientesR client) {
        // If the fragment is hosted by any other activity, nothing is stored.
        if (requireActivity() instanceof GenerarGuiaActivity) {
            ((GenerarGuiaActivity) requireActivity()).getViewModel().setClient(client);
        }
    }

    private void setupLstClients(){
        binding.lstClients.setLayoutManager(new LinearLayoutManager(requireContext()));

        // The adapter starts with an empty list and uses this fragment as its click listener.
        mLstRemitentes = new RemitenteAdapter(requireContext(), new ArrayList<>(), this);
        binding.lstClients.setAdapter(mLstRemitentes);

        // Observing with the view lifecycle owner ties the observer to this view, so a recreated
        // view registers a fresh one and no observer outlives its binding.
        mViewModel.getClients().observe(getViewLifecycleOwner(), clientes -> {
            // A null value means the request failed, so loading ends and an error is shown.
            if (clientes == null) {
                loaded();
                Toast.makeText(requireContext(), "No se pudieron cargar los remitentes.", Toast.LENGTH_SHORT).show();
                return;
            }
            mLstRemitentes.setClients(clientes);
            // The whole list is redrawn on every result.
            mLstRemitentes.notifyDataSetChanged();
            loaded();
            Log.d("adapter", String.valueOf(clientes.size()));
        });
    }

    private void loaded() {
        binding.llCargando.setVisibility(View.GONE);
        binding.lstClients.setVisibility(View.VISIBLE);
    }
}
