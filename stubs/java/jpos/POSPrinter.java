// Stand-in for the Bluetooth label printer (jpos.POSPrinter of the printer SDK; a device whose SDK
// no registry serves), written from the app's caller. open() needs the logical name configured
// through BXLConfigLoader; claim, enable and close keep the device's state, and printing while
// not open, claimed and enabled fails as the device would. There is no paper: what is printed is
// kept in a record, this stand-in's window for a run: printed() gives the texts sent to
// printNormal (UnifiedPOS escape sequences included), printedBitmaps() the images sent to
// printBitmap, in order; clearPrinted() empties both.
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
    private boolean open;
    private boolean claimed;
    private boolean enabled;
    private boolean asyncMode;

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
        if (open) {
            throw new JposException(106, "Device already open");
        }
        try {
            for (BXLConfigLoader.Entry e : new BXLConfigLoader(context).getEntries()) {
                if (e.getLogicalName().equals(logicalName)) {
                    open = true;
                    return;
                }
            }
        } catch (java.io.IOException e) {
            throw new JposException(111, "Configuration unreadable: " + e.getMessage());
        }
        throw new JposException(109, "No device configured as " + logicalName);
    }

    public void claim(int timeout) throws JposException {
        checkOpen();
        claimed = true;
    }

    public void setDeviceEnabled(boolean enabled) throws JposException {
        checkOpen();
        if (!claimed) {
            throw new JposException(103, "Device not claimed");
        }
        this.enabled = enabled;
    }

    public void setAsyncMode(boolean asyncMode) throws JposException {
        checkOpen();
        this.asyncMode = asyncMode;
    }

    public int getRecLineWidth() throws JposException {
        checkOpen();
        return 576;
    }

    public void printNormal(int station, String data) throws JposException {
        checkEnabled();
        synchronized (POSPrinter.class) {
            TEXTS.add(data);
        }
    }

    public void printBitmap(int parameters, Bitmap bitmap, int width, int alignment) throws JposException {
        checkEnabled();
        synchronized (POSPrinter.class) {
            BITMAPS.add(bitmap);
        }
    }

    public void close() throws JposException {
        checkOpen();
        open = claimed = enabled = false;
    }

    private void checkOpen() throws JposException {
        if (!open) {
            throw new JposException(101, "Device closed");
        }
    }

    private void checkEnabled() throws JposException {
        checkOpen();
        if (!claimed) {
            throw new JposException(103, "Device not claimed");
        }
        if (!enabled) {
            throw new JposException(105, "Device disabled");
        }
    }
}
