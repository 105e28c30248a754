// Stand-in for the Bluetooth barcode scanner's SDK (com.scanner.scannersdk; a device SDK that no
// registry serves), written from the app's callers. It lists the host's paired Bluetooth devices,
// takes a connect as done (posting SdkMessage 106 through EventBus, as the device reports it),
// and has no scanner behind it: deliverScan(code) is this stand-in's entry for a run, delivering
// a code as the connected scanner would (SdkMessage 101 with the code's bytes). Messages reach
// EventBus from the main thread's queue, as a device's reports do.
package com.scanner.scannersdk;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.scanner.scannersdk.callback.SdkMessage;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.greenrobot.eventbus.EventBus;

public class MainScannerSdk {

    public interface BlueToothListCallback {
        void onList(List<BluetoothDevice> devices);
    }

    public interface SdpCallback {
        void onConnect(BluetoothDevice device);
    }

    private static MainScannerSdk instance;

    public boolean connected;

    public static synchronized void initSdk(Application application) {
        getInstence();
    }

    public static synchronized MainScannerSdk getInstence() {
        if (instance == null) {
            instance = new MainScannerSdk();
        }
        return instance;
    }

    /** The host's paired (bonded) Bluetooth devices; none without an adapter. */
    public void getBlueToothList(BlueToothListCallback callback, Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bonded = adapter == null ? null : adapter.getBondedDevices();
        callback.onList(bonded == null ? new ArrayList<>() : new ArrayList<>(bonded));
    }

    /** No scanner connects to this host by itself here, so the callback is never called. */
    public void OpenSdpService(SdpCallback callback) {
    }

    public void connectSppBlueTooth(BluetoothDevice device) {
        connected = true;
        post(new SdkMessage(106, device.getAddress().getBytes(StandardCharsets.UTF_8)));
    }

    /** Entry for a run: the connected scanner reads {@code code}. */
    public void deliverScan(String code) {
        if (!connected) {
            throw new IllegalStateException("scanner not connected");
        }
        post(new SdkMessage(101, code.getBytes(StandardCharsets.UTF_8)));
    }

    private static void post(SdkMessage message) {
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(message));
    }
}
