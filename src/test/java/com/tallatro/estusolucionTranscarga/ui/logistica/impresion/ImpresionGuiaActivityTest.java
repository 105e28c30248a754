/*
 * Drives the guide-printing screen end to end under Robolectric: each test opens it from the guide
 * history against the stub server, picks one of two paired Bluetooth printers in the device
 * dialog, and checks what reaches the printer. Output is read back from POSPrinter's static record
 * of printed text and bitmaps, or from the bytes written to the mocked RFCOMM socket. Most helpers
 * only click views and then run the main looper, so each test must open the screen, connect and
 * only then print. Results arrive after the looper's clock moves, which is why checks go through
 * esperar.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.impresion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.StubServerRule;
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia;
import com.tallatro.estusolucionTranscarga.ui.logistica.historicoGuias.HistoricoGuia;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import jpos.POSPrinter;
import me.bendik.simplerangeview.SimpleRangeView;

/**
 * Printing a guide of today's history (700000106: 4 pieces, BOGOTA to BARRANQUILLA) against the
 * stub server, on the JavaPOS printer stand-in or on a raw ESC/POS printer behind a Bluetooth socket.
 */
@RunWith(RobolectricTestRunner.class)
public class ImpresionGuiaActivityTest {
    /**
     * The rule owns the stub server whose rows ("guias") and call log the tests inspect after the
     * activity talks to the service.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The two paired devices get their names in setUp; conectar matches rows by name, so renaming
     * one there changes which device a test selects.
     */
    private final BluetoothDevice spp = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
    private final BluetoothDevice pt = ShadowBluetoothDevice.newInstance("66:77:88:99:AA:BB");
    /**
     * Left null until abrir runs, which lets tearDown skip tests that never opened the screen.
     */
    private ActivityController<ImpresionGuiaActivity> controller;
    private ImpresionGuiaActivity activity;

    @Before
    public void setUp() {
        // POSPrinter's record is static and survives from test to test, so it is emptied first;
        // otherwise impreso() and piezasImpresas() would also see earlier tests' labels.
        POSPrinter.clearPrinted();
        // Without this grant the activity could not read the bonded devices or connect, and the
        // printer dialog would stay empty.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(spp).setName("SPP-R310");
        shadowOf(pt).setName("PT-210");
        shadowOf(adapter).setBondedDevices(Set.of(spp, pt));
        // An active Wi-Fi network, so the guide history asks the service.
        StubServerRule.wifi();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // finish() comes before the controller's lifecycle calls so the activity is torn down
            // the way a closed screen would be, not only paused.
            activity.finish();
            controller.pause().stop().destroy();
        }
    }

    private void abrir(Intent intent) {
        // setup() runs create, start and resume; the idle afterwards runs any work those callbacks
        // posted to the main looper.
        controller = Robolectric.buildActivity(ImpresionGuiaActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    /** Opens the printing screen as the guide history does when the guide's row is tapped. */
    private RotulosGuia abrirDesdeElHistorico(String pedido) throws InterruptedException {
        // The history activity is built but never torn down; only its list is used, and the
        // adapter appears only after the stubbed service answers.
        ListView lista = Robolectric.buildActivity(HistoricoGuia.class).setup().get().findViewById(R.id.lstGuias);
        esperar(() -> lista.getAdapter() != null);
        // The row is found by order number, not position; if no row carries that number, getAsInt
        // throws and the test fails here.
        lista.performItemClick(null, IntStream.range(0, lista.getCount())
                .filter(i -> ((RotulosGuia) lista.getItemAtPosition(i)).getStrPedido1().equals(pedido)).findFirst().getAsInt(), 0);
        // The tap only records a start request in the shadow application; that intent is then used
        // to build the printing activity itself.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ImpresionGuiaActivity.class.getName(), intent.getComponent().getClassName());
        abrir(intent);
        // The guide is returned as the history sent it, so tests compare printed text against the
        // same client name and code the screen received.
        return (RotulosGuia) intent.getSerializableExtra(ImpresionGuiaActivity.EXTRA_ROTULOS_GUIA);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run (the view model waits between labels) until the condition holds. */
    private static void esperar(BooleanSupplier condicion) throws InterruptedException {
        // At most 300 rounds of 100 ms of looper time, about 30 simulated seconds; the short real
        // sleep gives background threads time to post their results.
        for (int i = 0; i < 300 && !condicion.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Fails the calling test when the condition still does not hold after the last round.
        assertTrue(condicion.getAsBoolean());
    }

    private static String impreso() {
        // Printed chunks are joined without separators, so a search string can match across the
        // boundary of two print calls.
        return String.join("", POSPrinter.printed());
    }

    /** Picks the paired device by name in the printer dialog, as the user taps its row. */
    private void conectar(BluetoothDevice device) throws InterruptedException {
        activity.findViewById(R.id.btnImpresora).performClick();
        idle();
        RecyclerView lista = ShadowDialog.getLatestDialog().findViewById(R.id.list_dispositivos);
        // A RecyclerView binds its rows only during layout, and the dialog's list is never laid
        // out here, so without this measure and layout getChildCount would be zero and no row
        // could be clicked.
        lista.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 800, 800);
        for (int i = 0; i < lista.getChildCount(); i++) {
            View fila = lista.getChildAt(i);
            if (((TextView) fila.findViewById(R.id.deviceName)).getText().toString().equals(device.getName())) {
                fila.performClick();
            }
        }
        // Returns only once the activity reports a connection, so the next step can print at once.
        esperar(ImpresionGuiaActivity::conectado);
    }

    private void pestana(int posicion) {
        TabLayout tabs = activity.findViewById(R.id.tabsImpresion);
        // 0 is the label tab used by dialogoRotulos, 1 holds the receipt reprint and 2 the client
        // QR card, as the tests below use them.
        tabs.getTabAt(posicion).select();
        idle();
    }

    /** Opens the label dialog; the caller chooses the pieces, then imprimir() prints them. */
    private AlertDialog dialogoRotulos() {
        activity.findViewById(R.id.btnimprimirRotuloImp).performClick();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void imprimir(AlertDialog dialogo) {
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void cambiarPiezas(String cantidad) {
        activity.findViewById(R.id.botonCambiarPiezas).performClick();
        ((EditText) activity.findViewById(R.id.inputCantidadPiezas)).setText(cantidad);
        activity.findViewById(R.id.botonConfirmarPiezas).performClick();
    }

    private static List<String> piezasImpresas() {
        // Keeps only texts mentioning a piece and cuts each from "Piezas " onward, so "… Piezas
        // 2/4\n" becomes "Piezas 2/4" and labels can be compared in print order.
        return POSPrinter.printed().stream().filter(t -> t.contains("Piezas ")).map(t -> t.substring(t.indexOf("Piezas ")).trim())
                .collect(Collectors.toList());
    }

    @Test
    public void eligeLaImpresoraVinculadaEImprimeElRotuloDeUnaPieza() throws Exception {
        abrirDesdeElHistorico("700000106");
        conectar(spp);
        // The chosen printer's name is saved under "name" in the app's preferences, the same way
        // the activity restores it.
        assertEquals("SPP-R310", app.getSharedPreferences(app.getString(R.string.SPREF), Context.MODE_PRIVATE).getString("name", ""));
        assertEquals("Impresora: SPP-R310", ((TextView) activity.findViewById(R.id.btnImpresora)).getText().toString());
        AlertDialog dialogo = dialogoRotulos();
        ((Spinner) dialogo.findViewById(R.id.piezasSpinner)).setSelection(1);
        imprimir(dialogo);
        // Either phrase marks the end of the label text, so the checks below see the whole label.
        esperar(() -> impreso().contains("Puerta Embarque") || impreso().contains("Términos"));
        String rotulo = impreso();
        assertTrue(rotulo, rotulo.contains("Guia:700000106"));
        assertTrue(rotulo, rotulo.contains("Piezas 2/4"));
        assertTrue(rotulo, rotulo.contains("Origen: BOGOTA"));
        assertTrue(rotulo, rotulo.contains("Dest. BARRANQUILLA"));
        assertFalse(POSPrinter.printedBitmaps().isEmpty());
    }

    @Test
    public void cambiaLaCantidadDePiezasEnElServicio() throws Exception {
        abrirDesdeElHistorico("700000106");
        cambiarPiezas("5");
        // Waits for both the stored quantity in the stub's row and the success toast, since the
        // screen updates only after the service answers.
        esperar(() -> "5".equals(stub.server.rows("guias").stream().filter(g -> g.get("PEDIDO1").equals("700000106"))
                .findFirst().get().get("CANTIDAD")) && "Piezas cambiadas".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5", ((TextView) activity.findViewById(R.id.txtPiezasRotulo)).getText().toString());
        conectar(spp);
        // The piece spinner offers one entry per piece, so five entries confirm the new quantity
        // reached the label dialog.
        assertEquals(5, ((Spinner) dialogoRotulos().findViewById(R.id.piezasSpinner)).getCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the printed QR's pixels are read back
    public void imprimeElReciboDeLaGuia() throws Exception {
        abrirDesdeElHistorico("700000106");
        conectar(spp);
        pestana(1);
        activity.findViewById(R.id.btnreimpresionImp).performClick();
        esperar(() -> impreso().contains("Términos"));
        String recibo = impreso();
        assertTrue(recibo, recibo.contains("Guia:700000106"));
        assertTrue(recibo, recibo.contains("DEST. BARRANQUILLA"));
        assertTrue(recibo, recibo.contains("PIEZAS. 4"));
        // The first printed bitmap must be the QR; only native graphics mode gives it real pixels
        // for ZXing to decode back to the guide number.
        Bitmap qr = POSPrinter.printedBitmaps().get(0);
        int[] pixeles = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixeles, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap imagen = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixeles)));
        assertEquals("700000106", new MultiFormatReader().decode(imagen, Map.of(DecodeHintType.TRY_HARDER, true)).getText());
    }

    @Test
    public void imprimeLaTarjetaDelCliente() throws Exception {
        RotulosGuia guia = abrirDesdeElHistorico("700000106");
        conectar(spp);
        pestana(2);
        activity.findViewById(R.id.btnQrClienteImp).performClick();
        esperar(() -> impreso().contains("www.estusolucion.com"));
        String tarjeta = impreso();
        assertTrue(tarjeta, tarjeta.contains("Cliente: " + guia.getStrNomCli()));
        assertTrue(tarjeta, tarjeta.contains("Codigo: " + guia.getIntCodCli()));
        // The card prints two images, so an extra or missing bitmap fails here.
        assertEquals(2, POSPrinter.printedBitmaps().size());
    }

    @Test
    public void unRangoImprimeUnaEtiquetaPorPiezaEnOrden() throws Exception {
        abrirDesdeElHistorico("700000106");
        conectar(spp);
        AlertDialog dialogo = dialogoRotulos();
        ((SwitchCompat) dialogo.findViewById(R.id.switchRango)).setChecked(true);
        ((SimpleRangeView) dialogo.findViewById(R.id.rangeSlider)).setStart(1);
        imprimir(dialogo);
        esperar(() -> piezasImpresas().size() >= 3);
        // After the third label appears, more real and looper time passes so any extra label would
        // show up before the exact list is checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("Piezas 2/4", "Piezas 3/4", "Piezas 4/4"), piezasImpresas());
    }

    @Test
    public void laCantidadDePiezasVaDeUnoACien() throws Exception {
        abrirDesdeElHistorico("700000106");
        // Both bounds are rejected before any call: the service log below must hold only the
        // single call made for 100.
        for (String fuera : new String[]{"0", "101"}) {
            cambiarPiezas(fuera);
            assertEquals("Cantidad no valida, ingrese otro valor", ShadowToast.getTextOfLatestToast());
        }
        cambiarPiezas("100");
        esperar(() -> "Piezas cambiadas".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("ActualizarPiezasGuia"), stub.server.calls().stream().filter("ActualizarPiezasGuia"::equals).collect(Collectors.toList()));
        assertEquals("100", ((TextView) activity.findViewById(R.id.txtPiezasRotulo)).getText().toString());
    }

    @Test
    public void unaGuiaQueElServicioNoConoceNoCambiaSusPiezas() throws Exception {
        // Opened directly with a guide the stub server has no row for, so the quantity update
        // comes back with an error.
        abrir(new Intent(app, ImpresionGuiaActivity.class)
                .putExtra(ImpresionGuiaActivity.EXTRA_ROTULOS_GUIA, new RotulosGuia("OFF-1", 2, "CALI", new ArrayList<>())));
        cambiarPiezas("3");
        // The confirm button shows again and the progress bar hides only when the request has
        // ended, success or not.
        esperar(() -> activity.findViewById(R.id.botonConfirmarPiezas).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.progressBarCambioPiezas).getVisibility() == View.GONE);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("OFF-1 no existe"));
        assertEquals("2", ((TextView) activity.findViewById(R.id.txtPiezasRotulo)).getText().toString());
    }

    @Test
    public void otraImpresoraRecibeBytesEscPosPorElSocket() throws Exception {
        ByteArrayOutputStream recibido = new ByteArrayOutputStream();
        // The socket the activity will create for this device and UUID is shadowed beforehand so
        // its output can be captured.
        shadowOf(pt.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")))
                .setOutputStream(new PipedOutputStream() {
                    @Override
                    public void write(byte[] b, int off, int len) {
                        recibido.write(b, off, len);
                    }

                    @Override
                    public void write(int b) {
                        recibido.write(b);
                    }
                });
        abrirDesdeElHistorico("700000106");
        conectar(pt);
        imprimir(dialogoRotulos());
        // ISO-8859-1 maps each byte to exactly one char, so raw command bytes survive the
        // conversion and can be searched as text.
        String bytes = recibido.toString(StandardCharsets.ISO_8859_1);
        assertTrue(bytes.contains("Guia: 700000106"));
        assertTrue(bytes.contains("Piezas 1/4"));
        assertTrue(bytes.contains("Dest.BARRANQUILLA"));
        // One byte sequence must appear somewhere in the stream, and the sequence below must be
        // its very last bytes.
        assertTrue(bytes.contains(new String(new byte[]{0x1D, 0x76, 0x30, 0}, StandardCharsets.ISO_8859_1)));
        assertTrue(bytes.endsWith(new String(new byte[]{29, 86, 66, 0}, StandardCharsets.ISO_8859_1)));
        // Confirms that with this device nothing went through the POSPrinter path.
        assertFalse(POSPrinter.printed().stream().anyMatch(t -> t.contains("700000106")));
    }
}
