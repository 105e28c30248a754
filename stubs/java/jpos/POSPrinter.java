// Stand-in for the Bluetooth label printer (jpos.POSPrinter of the printer SDK; a device whose SDK
// no registry serves), written from the app's caller: only the members it calls. open() needs the
// logical name configured through BXLConfigLoader. There is no paper: what is printed is kept in a
// record, this stand-in's window for a run: printed() gives the texts sent to printNormal
// (UnifiedPOS escape sequences included), printedBitmaps() the images sent to printBitmap, in
// order; clearPrinted() empties both.
package jpos;

import android.content.Context;
import android.graphics.Bitmap;
import com.fenvilia.config.editor.BXLConfigLoader;
import java.util.ArrayList;
import java.util.List;

public class POSPrinter {
    private static final List<String> TEXTS = new ArrayList<>();
    private static final List<Bitmap> BITMAPS = new ArrayList<>();

    private final Context context;

    public POSPrinter(Context context) {
        this.context = context;
    }

    public static synchronized List<String> printed() {
        return new ArrayList<>(TEXTS);
    }

    public static synchronized List<Bitmap> printedBitmaps() {
        return new ArrayList<>(BITMAPS);
    }

    public static synchronized void clearPrinted() {
        TEXTS.clear();
        BITMAPS.clear();
    }

    public void open(String logicalName) throws JposException {
        try {
            for (BXLConfigLoader.Entry e : new BXLConfigLoader(context).getEntries()) {
                if (e.getLogicalName().equals(logicalName)) {
                    return;
                }
            }
        } catch (java.io.IOException e) {
            throw new JposException("Configuration unreadable: " + e.getMessage());
        }
        throw new JposException("No device configured as " + logicalName);
    }

    /**
     * Does nothing and cannot fail here. In JavaPOS, claim takes exclusive use of the device and
     * throws JposException if it cannot do so within the timeout.
     */
    public void claim(int timeout) {
    }

    public void setDeviceEnabled(boolean enabled) {
    }

    public void setAsyncMode(boolean asyncMode) {
    }

    public int getRecLineWidth() {
        // A fixed 576 here, whereas JavaPOS reports the device's own receipt line width.
        return 576;
    }

    public void printNormal(int station, String data) throws JposException {
        synchronized (POSPrinter.class) {
            TEXTS.add(data);
        }
    }

    public void printBitmap(int parameters, Bitmap bitmap, int width, int alignment) throws JposException {
        synchronized (POSPrinter.class) {
            BITMAPS.add(bitmap);
        }
    }

    public void close() throws JposException {
    }
}
