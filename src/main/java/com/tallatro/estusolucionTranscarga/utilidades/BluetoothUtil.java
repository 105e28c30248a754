/*
 * Static helpers with no shared state. CreateImage and captureScreen produce bitmaps, and
 * decodeBitmap turns any bitmap into bytes that can be written to the printer as they are.
 */
package com.tallatro.estusolucionTranscarga.utilidades;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Images for the label printer: a code drawn as a bitmap, a view captured as a bitmap, and a
 * bitmap turned into ESC/POS raster bytes for printers driven with raw commands.
 */
public class BluetoothUtil {

    /** The message as a black on white code: a QR for type "QR Code", a Code 128 bar code otherwise. */
    public static Bitmap CreateImage(String message, String type) throws WriterException {
        boolean qr = "QR Code".equals(type);
        // Requested sizes are 250x250 for a QR and 400x100 for a bar code; any other type string,
        // null included, gives Code 128.
        BitMatrix matrix = new MultiFormatWriter().encode(message, qr ? BarcodeFormat.QR_CODE : BarcodeFormat.CODE_128,
                qr ? 250 : 400, qr ? 250 : 100);
        int width = matrix.getWidth(), height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major fill: the dot at column x, row y lands at index y * width + x.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** The view as drawn, on white; null while it has no size yet. */
    public static Bitmap captureScreen(View view) {
        // A view not yet laid out, for example during onCreate, has zero size and gives null.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so that transparent parts of the view come out white.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** Keeps the last captured label as a PNG in the app's temporary folder. */
    public static void saveImage(Bitmap bitmap) throws IOException {
        // The same file name is used every time, so each call overwrites the previous label.
        try (FileOutputStream out = new FileOutputStream(new File(System.getProperty("java.io.tmpdir"), "rotulo.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static int getScreenWidth() {
        // Read from the system resources, so it needs no Context.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * The bitmap as an ESC/POS raster image (GS v 0): a header with the width in bytes and the
     * height in dots, then one bit per dot, row by row, set for the dark dots.
     */
    public static byte[] decodeBitmap(Bitmap bitmap) {
        // rowBytes rounds up to whole bytes. Width 600 gives 75; width 601 gives 76, and the last
        // byte of each row then uses only its top bit.
        int width = bitmap.getWidth(), height = bitmap.getHeight(), rowBytes = (width + 7) / 8;
        byte[] data = new byte[8 + rowBytes * height];
        // Width in bytes and height are stored low byte first, so a height of 300 is stored as 44
        // then 1.
        byte[] header = {0x1D, 0x76, 0x30, 0, (byte) rowBytes, (byte) (rowBytes >> 8), (byte) height, (byte) (height >> 8)};
        System.arraycopy(header, 0, data, 0, 8);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                // Weighted brightness from 0 to 255: pure red gives 76 and prints, while mid gray
                // (128, 128, 128) gives 128 and stays blank.
                int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) > 127 && luminance < 128) {
                    // The leftmost dot is the high bit: x = 0 sets 0x80 of the row's first byte,
                    // and x = 9 sets 0x40 of its second.
                    data[8 + y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return data;
    }
}
