/*
 * Lists the recipients available for the sender chosen earlier in the guide flow, and lets the
 * user pick one, edit one or create a new one. The list comes from this fragment's own view model,
 * fetched with the sender code and city held by the hosting GenerarGuiaActivity's view model, and
 * a search box filters it in place. Picking or creating a recipient writes it, or null, into the
 * activity view model as the receiver. It then replaces the container with either the guide screen
 * or the registration screen, both added to the back stack so Back returns here.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.destinatario;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.databinding.FragmentDestinatariosBinding;
import com.tallatro.estusolucionTranscarga.modelos.ClientesR;
import com.tallatro.estusolucionTranscarga.modelos.ListaClientesDesti;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaActivity;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.adapter.DestinatarioAdapter;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.destinatario.register.RegisterDestinatarioFragment;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.generarGuia.GenerarGuiaFragment;
import com.tallatro.estusolucionTranscarga.utilidades.NetworkUtil;
import com.tallatro.estusolucionTranscarga.utilidades.NetworkUtilsKt;

import java.util.ArrayList;
import java.util.Objects;

public class DestinatariosFragment extends Fragment implements DestinatarioAdapter.OnItemClickListener {
    private DestinatariosViewModel mViewModel;
    private FragmentDestinatariosBinding binding;
    /**
     * Created in setupLstClients, and it must exist before setupSrch attaches its watcher, since
     * every keystroke calls into it.
     */
    private DestinatarioAdapter mLstDestinatarios;

    public static DestinatariosFragment newInstance() {
        return new DestinatariosFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the loaded list survives configuration changes but is not
        // shared with the registration screen.
        mViewModel = new ViewModelProvider(this).get(DestinatariosViewModel.class);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDestinatariosBinding.inflate(getLayoutInflater());

        // The list must be set up before the search box, because the text watcher calls filterList
        // on the adapter created here.
        setupLstClients();

        setupSrch();

        // Clearing the receiver first makes the registration screen open with an empty form and
        // take its create path, which it picks when the activity's receiver is null.
        binding.btnNuevoCli.setOnClickListener(view -> {
            saveClient(null);
            toRegister();
        });
        return binding.getRoot();
    }

    private void setupSrch() {

        binding.srchClient.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes the whole current text on every change, so deletions reapply the filter
                // too.
                mLstDestinatarios.filterList(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void onItemClick(ListaClientesDesti client) {
        // A negative code takes the alert branch: the row stands for a city with no recipient
        // created yet and can't be used.
        if(client.getIntCodDest() >= 0) {
            // When online, the user must confirm or edit the data first; when offline, editing is
            // not offered and the flow goes straight to the guide.
            if (NetworkUtilsKt.isInternetConnectionAvailable(requireContext())) {
                new AlertDialog.Builder(requireContext())
                        .setTitle("Informacion")
                        .setMessage("Antes de continuar con el proceso verifica si los datos estan correctos o si debes realizar algun tipo de modificacion.")
                        .setNegativeButton("Editar", (dialogInterface, i) -> {
                            // Connectivity is checked again when the button is tapped, since the
                            // dialog may have stayed open after the connection dropped.
                            if (NetworkUtil.hayInternet(requireContext())) {
                                saveClient(client);
                                toRegister();
                            } else
                                Toast.makeText(requireContext(), "Sin Conexion a Internet.", Toast.LENGTH_SHORT).show();
                        })
                        .setPositiveButton("Continuar", (dialogInterface, i) -> {
                            navigateToGenerarGuia(client);
                        })
                        .show();
            } else {
                navigateToGenerarGuia(client);
            }
        }else
            new AlertDialog.Builder(requireContext())
                    .setTitle("Alerta")
                    .setMessage("No puedes continuar con el proceso, ya que no existe un destinatario creado para esta ciudad.")
                    .setNegativeButton("Aceptar", null)
                    .show();
    }

    private void navigateToGenerarGuia(ListaClientesDesti client) {
        // The receiver is stored before the guide fragment is created, so that screen reads the
        // chosen recipient.
        saveClient(client);

        final GenerarGuiaFragment fragment = GenerarGuiaFragment.newInstance();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replacing the shared container and adding to the back stack lets Back return to this
        // list.
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void toRegister() {

        final RegisterDestinatarioFragment fragment = RegisterDestinatarioFragment.newInstance();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void saveClient(ListaClientesDesti client) {
        // Maps the list row to a ClientesR, taking the city code from the activity's selected
        // city; requireNonNull throws if no city is set. A null client stores null, which clears
        // the receiver.
        ClientesR clientReceiver = client == null? null : new ClientesR(
                client.getStrNombreDest(),
                client.getIntCodDest(),
                client.getStrCedulaDest(),
                client.getStrFechaDest(),
                client.getStrDireDest(),
                client.getStrTelDest(),
                client.getStrTelDest(),
                Objects.requireNonNull(((GenerarGuiaActivity)requireActivity()).getViewModel().getCity().getValue()).getStrCodCiuDe(),
                0,
                client.getStrApellidoDest(),
                client.getStrCompaniaDest()
        );

        if (requireActivity() instanceof GenerarGuiaActivity) {
            ((GenerarGuiaActivity) requireActivity()).getViewModel().setReceiver(clientReceiver);
        }
    }

    private void setupLstClients() {
        binding.lstClients.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Starts empty; rows arrive through the observer below.
        mLstDestinatarios = new DestinatarioAdapter(requireContext(), new ArrayList<>(), this);

        binding.lstClients.setAdapter(mLstDestinatarios);

        // A null emission means the request failed, so loading ends and an error is shown; an
        // empty list still counts as loaded.
        mViewModel.getClients().observe(getViewLifecycleOwner(), listaDestinatarios -> {
            if (listaDestinatarios == null) {
                loaded();
                Toast.makeText(requireContext(), "No se pudieron cargar los destinatarios.", Toast.LENGTH_SHORT).show();
                return;
            }

            // The adapter takes the new list and notifyDataSetChanged redraws every row, since no
            // finer change information is available.
            mLstDestinatarios.setClients(listaDestinatarios);

            mLstDestinatarios.notifyDataSetChanged();
            loaded();
            Log.d("adapter", String.valueOf(listaDestinatarios.size()));
        });
        // Both the activity's sender client and city must already be set, or requireNonNull
        // throws; the observer is registered first so it receives this result.
        mViewModel.fetchClients(
                Objects.requireNonNull(((GenerarGuiaActivity)requireActivity()).getViewModel().getClient().getValue()).getIntCodCli(),
                Objects.requireNonNull(((GenerarGuiaActivity)requireActivity()).getViewModel().getCity().getValue()),
                requireContext()
        );
    }
    /**
     * Hides the loading panel and shows the list; it is called on both success and failure so the
     * loading view never stays up.
     */
    private void loaded(){
        binding.llCargando.setVisibility(View.GONE);
        binding.lstClients.setVisibility(View.VISIBLE);
    }
}
