/*
 * Lists Bluetooth devices from the scanner SDK and connects to one, then opens
 * EscaneoCodigoActivity. onCreate builds the device list and adapter before calling initBluetooth.
 * When the adapter is on, initBluetooth fills that list from getBlueToothList. When it is off,
 * initBluetooth asks for BLUETOOTH_CONNECT or for Bluetooth to be enabled, and
 * onRequestPermissionsResult or onActivityResult runs it again. A connection starts from a tapped
 * row or from the OpenSdpService callback, and each shows a progress HUD. The SDK's result comes
 * back over EventBus to eventBus, which dismisses the HUD and moves on to the scan screen.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.escaneoGuia.listBluetooth;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallatro.estusolucionTranscarga.databinding.ActivityBluetoothlistBinding;
import com.tallatro.estusolucionTranscarga.ui.logistica.escaneoGuia.EscaneoCodigoActivity;
import com.tallatro.estusolucionTranscarga.ui.logistica.escaneoGuia.adapter.BlueListAdapter;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.scanner.scannersdk.MainScannerSdk;
import com.scanner.scannersdk.callback.SdkMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BluetoothLlistActivity extends AppCompatActivity implements android.view.View.OnClickListener {

    private ActivityBluetoothlistBinding binding;
    BluetoothAdapter bluetoothAdapter;
    SVProgressHUD svProgressHUD;
    BlueListAdapter blueListAdapter;
    /**
     * Backing list shared by reference with blueListAdapter; it is refilled in place with clear
     * and addAll so the adapter keeps seeing the same object.
     */
    List<BluetoothDevice> bluetoothDeviceList;

    /**
     * Request codes that let onActivityResult and onRequestPermissionsResult tell their two
     * requests apart.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    private static final int REQUEST_BT_CONNECT = 2;

    /**
     * SDK singleton; onCreate reads its connected flag, and its connect calls are what lead to the
     * EventBus message handled in eventBus.
     */
    MainScannerSdk mainScannerSdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBluetoothlistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();

        // The guard avoids a second registration when onCreate runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bluetoothDeviceList = new ArrayList<>();
        blueListAdapter = new BlueListAdapter(bluetoothDeviceList, getApplicationContext());
        binding.bluelistRecycler.setLayoutManager(new LinearLayoutManager(BluetoothLlistActivity.this));
        binding.bluelistRecycler.setAdapter(blueListAdapter);
        mainScannerSdk = MainScannerSdk.getInstence();
        // Must run after the list and adapter exist, because its getBlueToothList callback writes
        // into both.
        initBluetooth();

        // initBluetooth has already run by here, so its SDK calls are made even when the screen
        // skips straight to scanning.
        if (mainScannerSdk.connected) {
            startActivity(new Intent(BluetoothLlistActivity.this, EscaneoCodigoActivity.class));
            finish();
        }

        // Each tap replaces svProgressHUD with a new HUD; eventBus dismisses only the HUD held in
        // the field when the message arrives.
        blueListAdapter.setOnItemOnclickLisner((position, blueToothDevice) -> {
            svProgressHUD = new SVProgressHUD(BluetoothLlistActivity.this);
            svProgressHUD.showWithStatus("conectando...");
            mainScannerSdk.connectSppBlueTooth(blueToothDevice);
        });
    }

    private void initBluetooth() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter the method stops after the toast, and the list stays empty.
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "Bluetooth NO SOPORTADO", Toast.LENGTH_LONG).show();
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // On Android 12 and later BLUETOOTH_CONNECT is requested first; the enable request is
            // sent again once it is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_BT_CONNECT);
                return;
            }
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            //buscar dispositivos vinculados
            Log.d("pruebaa", "one");
            // Each callback replaces the whole list with the devices the SDK returns, so repeated
            // calls do not add duplicates.
            mainScannerSdk.getBlueToothList(blueToothDevices -> {
                Log.d("pruebaa", String.valueOf(blueToothDevices.size()));
                bluetoothDeviceList.clear();
                bluetoothDeviceList.addAll(blueToothDevices);
                blueListAdapter.notifyDataSetChanged();
            }, this);

            mainScannerSdk.OpenSdpService(blueToothDevice -> {
                // runOnUiThread keeps the HUD and the connect call on the main thread, whatever
                // thread the SDK calls back on.
                runOnUiThread(() -> {
                    svProgressHUD = new SVProgressHUD(BluetoothLlistActivity.this);
                    svProgressHUD.showWithStatus("conectando...");
                    mainScannerSdk.connectSppBlueTooth(blueToothDevice);
                });
            });

        }
    }

    /**
     * Message type 106 is the one treated as a successful connection, which goes on to the scan
     * screen; every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(SdkMessage msg) {
        //conexion correcta
        if (msg.type == 106) {
            //rutina conectOK
            svProgressHUD.dismissImmediately();
            startActivity(new Intent(BluetoothLlistActivity.this, EscaneoCodigoActivity.class));
            // onBackPressed is empty in this class, so finish is the call that actually closes the
            // screen.
            onBackPressed();
            finish();
        }
    }

    private void initView() {
        setSupportActionBar(binding.toolbar.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.getRoot().setNavigationOnClickListener(view -> {
            onBackPressed();
            finish();
        });
        binding.toolbar.lblTextoToolbar.setText("Seleccione un dispositivo");
    }

    /**
     * Overridden without calling super, so any call to onBackPressed, including the ones from the
     * toolbar and eventBus, does nothing.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the enable request is handled. On RESULT_OK, initBluetooth runs again, finds the
        // adapter enabled and loads the device list.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                Log.d("pruebaa", "two");
                initBluetooth();
            } else
                Toast.makeText(this, "BlueTooth no disponible.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant runs initBluetooth again, which now goes on to send the enable request. A
        // denial, or empty results, leaves the screen as it is.
        if (requestCode == REQUEST_BT_CONNECT && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initBluetooth();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the guarded register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
