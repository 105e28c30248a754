/*
 * Holds one guide in the shared view model, shows its three printable views as tabs and manages a
 * single printer connection. Two paths can be live. One is the view model's connection, reported
 * through getConnectionPrinterResult and mirrored in impresoraConectada. The other is a raw socket
 * kept in threadConnected. Both are static, so fragments can call conectado() and
 * bluetoothThread() without a reference to the activity, and the connection outlives a recreated
 * activity. Every device pick closes both paths first, then opens one chosen by the device's name.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.impresion;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.databinding.LayoutDispositivosBinding;
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia;
import com.tallatro.estusolucionTranscarga.ui.logistica.impresion.Cliente.ImpClienteFragment;
import com.tallatro.estusolucionTranscarga.ui.logistica.impresion.Guia.ImpGuiaFragment;
import com.tallatro.estusolucionTranscarga.ui.logistica.impresion.Rotulos.ImpRotulosFragment;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Prints one guide: its piece labels, its receipt and its client's card, one tab each, on the
 * Bluetooth printer picked from the paired devices. A printer whose name contains SPP_PRINTER_NAME
 * is driven through the view model's JavaPOS printer; any other gets raw ESC/POS bytes over an SPP
 * socket (ThreadConnected). Started with the guide in EXTRA_ROTULOS_GUIA.
 */
public class ImpresionGuiaActivity extends AppCompatActivity implements OnDeviceItemClick {
    /**
     * Callers must put a RotulosGuia here, because every tab reads fields from it without a null
     * check.
     */
    public static final String EXTRA_ROTULOS_GUIA = "rotulosGuia";
    /** Part of the name of the printers the JavaPOS SDK drives, and their logical name there. */
    public static final String SPP_PRINTER_NAME = "SPP-R";
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Static so it outlives a recreated activity; null while no raw socket is open.
     */
    private static ThreadConnected threadConnected;
    /**
     * Mirrors the second value of the last connection result from the view model; cerrarConexiones
     * resets it.
     */
    private static boolean impresoraConectada;

    private ImpresionRotulosViewModel viewModel;
    private SharedPreferences sharedPreferences;
    private AlertDialog dialogDispositivos;
    private Button btnImpresora;

    /** True once a printer is connected by either path. */
    public static boolean conectado() {
        // Either path counts; the fragments check this before any print and show a toast instead
        // when it is false.
        return impresoraConectada || threadConnected != null;
    }

    public static ThreadConnected bluetoothThread() {
        return threadConnected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impresion_guia);
        setSupportActionBar(findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.lblTextoToolbar)).setText(R.string.impresion_titulo);
        sharedPreferences = getSharedPreferences(getString(R.string.SPREF), Context.MODE_PRIVATE);
        viewModel = new ViewModelProvider(this).get(ImpresionRotulosViewModel.class);
        // Set before any fragment is created: they all read the guide from the view model.
        viewModel.setRotulosGuia((RotulosGuia) getIntent().getSerializableExtra(EXTRA_ROTULOS_GUIA));
        // The result pairs the device name with whether it connected; a null result is skipped.
        viewModel.getConnectionPrinterResult().observe(this, result -> {
            if (result != null) {
                impresoraConectada = result.getSecond();
                mostrarConexion(result.getFirst(), result.getSecond());
            }
        });
        btnImpresora = findViewById(R.id.btnImpresora);
        btnImpresora.setOnClickListener(v -> mostrarDispositivos());
        ((TabLayout) findViewById(R.id.tabsImpresion)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mostrarPestana(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // On recreation the fragment manager restores the fragment already shown, so the first tab
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            mostrarPestana(0);
        }
    }

    private void mostrarPestana(int posicion) {
        // Position 0 is the piece labels, 1 the receipt and any other the client card. Each call
        // makes a new fragment, which reads the guide afresh from the view model.
        Fragment fragment = posicion == 0 ? new ImpRotulosFragment() : posicion == 1 ? new ImpGuiaFragment() : new ImpClienteFragment();
        // replace keeps a single fragment in the container, so only the selected tab's view is
        // alive.
        getSupportFragmentManager().beginTransaction().replace(R.id.contenedorImpresion, fragment).commit();
    }

    /** The paired devices in a dialog; picking one connects it. */
    private void mostrarDispositivos() {
        // From API level S, listing paired devices needs BLUETOOTH_CONNECT; without it the
        // permission is requested and no list is shown on this tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 1);
            return;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            Toast.makeText(this, "Active el bluetooth.", Toast.LENGTH_LONG).show();
            return;
        }
        LayoutDispositivosBinding binding = LayoutDispositivosBinding.inflate(getLayoutInflater());
        binding.listDispositivos.setLayoutManager(new LinearLayoutManager(this));
        // The paired set is copied into a list for the adapter, which reports the pick back
        // through onDeviceItemClick on this activity.
        binding.listDispositivos.setAdapter(new BluetoothDevicesAdapter(new ArrayList<>(bluetoothAdapter.getBondedDevices()), this));
        dialogDispositivos = new AlertDialog.Builder(this)
                .setTitle(R.string.impresoras_vinculadas)
                .setView(binding.getRoot())
                .setNegativeButton("Cancelar", null)
                .show();
    }

    @Override
    public void onDeviceItemClick(BluetoothDevice device) {
        dialogDispositivos.dismiss();
        // String.valueOf turns a null device name into the text "null", so the contains check
        // below does not throw.
        String nombre = String.valueOf(device.getName());
        sharedPreferences.edit().putString("name", nombre).apply();
        // Both paths are closed before a new one is opened, so a printer from an earlier pick is
        // no longer counted by conectado().
        cerrarConexiones();
        btnImpresora.setText("Conectando " + nombre + "...");
        // Names containing SPP_PRINTER_NAME go to the view model, whose result arrives through the
        // observer set in onCreate; any other name opens a raw socket here.
        if (nombre.contains(SPP_PRINTER_NAME)) {
            viewModel.connectSPPPrinter(device, this);
        } else {
            // socket.connect() blocks until it connects or fails, so it runs off the main thread;
            // results come back through runOnUiThread because mostrarConexion touches views.
            new Thread(() -> {
                try {
                    BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    socket.connect();
                    // Stored only after connect succeeds, so this path makes conectado() true only
                    // for an open socket.
                    threadConnected = new ThreadConnected(socket);
                    runOnUiThread(() -> mostrarConexion(nombre, true));
                } catch (IOException | SecurityException e) {
                    Log.e("ImpresionGuia", "No se pudo conectar " + nombre, e);
                    runOnUiThread(() -> mostrarConexion(nombre, false));
                }
            }).start();
        }
    }

    /**
     * Shared by both paths: success names the printer on the button, and failure restores the
     * default label and names the device in a long toast.
     */
    private void mostrarConexion(String nombre, boolean conectada) {
        if (conectada) {
            btnImpresora.setText("Impresora: " + nombre);
            Toast.makeText(this, "Impresora conectada", Toast.LENGTH_SHORT).show();
        } else {
            btnImpresora.setText(R.string.conectar_impresora);
            Toast.makeText(this, "No fue posible conectar la impresora " + nombre, Toast.LENGTH_LONG).show();
        }
    }

    private void cerrarConexiones() {
        viewModel.closePrinterConnection();
        impresoraConectada = false;
        if (threadConnected != null) {
            threadConnected.cancel();
            threadConnected = null;
        }
    }

    @Override
    protected void onDestroy() {
        // A rotation destroys the activity without finishing it, and the static connection is kept
        // for the new instance; only leaving the screen for good closes it.
        if (isFinishing()) {
            cerrarConexiones();
        }
        super.onDestroy();
    }

    /** The open SPP socket of a printer driven with raw ESC/POS bytes. */
    public static class ThreadConnected {
        private final BluetoothSocket socket;
        private final OutputStream salida;

        ThreadConnected(BluetoothSocket socket) throws IOException {
            this.socket = socket;
            salida = socket.getOutputStream();
        }

        /**
         * Sends the bytes in one call; an IOException is logged only, and the caller is not told.
         */
        public void write(byte[] bytes) {
            try {
                salida.write(bytes);
            } catch (IOException e) {
                Log.e("ThreadConnected", "No se pudo enviar a la impresora", e);
            }
        }

        /**
         * A failure to close is only logged; cerrarConexiones drops its reference either way.
         */
        void cancel() {
            try {
                socket.close();
            } catch (IOException e) {
                Log.e("ThreadConnected", "No se pudo cerrar la conexion", e);
            }
        }
    }
}
