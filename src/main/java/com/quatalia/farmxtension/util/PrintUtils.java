package com.quatalia.farmxtension.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.IOException;
import java.io.OutputStream;

/**
 * ESC/POS commands written to a Bluetooth receipt printer's OutputStream: text lines with a print
 * mode, emphasis and alignment, blank lines, and bitmaps sent as raster images (GS v 0).
 */
public final class PrintUtils {

    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final byte LF = 0x0A;

    /** Print head width of a 58 mm printer in dots; wider bitmaps are scaled down to it. */
    public static final int MAX_WIDTH_DOTS = 384;

    /**
     * Print modes sent with ESC ! n.
     */
    public enum FontSize {
        DEFAULT((byte) 0x00);

        final byte mode;

        FontSize(byte mode) {
            this.mode = mode;
        }
    }

    private PrintUtils() {
    }

    /**
     * Prints one line of text. align is 0 left, 1 centre, 2 right; bold is 1 for emphasised text
     * and 0 for plain. Mode and emphasis are reset after the line.
     */
    public static void printCustom(OutputStream outputStream, String msg, FontSize size, int align, int bold)
            throws IOException {
        outputStream.write(new byte[]{ESC, '!', size.mode});
        outputStream.write(new byte[]{ESC, 'E', (byte) (bold == 1 ? 1 : 0)});
        outputStream.write(new byte[]{ESC, 'a', (byte) Math.max(0, Math.min(2, align))});
        if (msg != null) outputStream.write(msg.getBytes());
        outputStream.write(LF);
        outputStream.write(new byte[]{ESC, '!', FontSize.DEFAULT.mode});
        outputStream.write(new byte[]{ESC, 'E', 0});
    }

    public static void printNewLine(OutputStream outputStream) throws IOException {
        outputStream.write(LF);
    }

    /**
     * Prints the bitmap centred at its own width, or at the print head width when it is wider.
     */
    public static void printfgPhoto(OutputStream outputStream, Bitmap bitmap) throws IOException {
        if (bitmap == null) return;
        printfgPhoto(outputStream, bitmap, Math.min(bitmap.getWidth(), MAX_WIDTH_DOTS));
    }

    /**
     * Prints the bitmap centred at its own width, scaled down (keeping its aspect ratio) only when
     * it is wider than the print head; width does not rescale it, so a receipt laid out at the
     * paper width prints dot for dot. A pixel prints black when it is mostly opaque and darker
     * than mid grey.
     */
    public static void printfgPhoto(OutputStream outputStream, Bitmap bitmap, int width) throws IOException {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) return;
        int targetWidth = Math.max(1, Math.min(bitmap.getWidth(), MAX_WIDTH_DOTS));
        int targetHeight = Math.max(1, Math.round(bitmap.getHeight() * (targetWidth / (float) bitmap.getWidth())));
        Bitmap scaled = (targetWidth == bitmap.getWidth() && targetHeight == bitmap.getHeight())
                ? bitmap
                : Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);

        int bytesPerRow = (targetWidth + 7) / 8;
        byte[] raster = new byte[bytesPerRow * targetHeight];
        int[] row = new int[targetWidth];
        for (int y = 0; y < targetHeight; y++) {
            scaled.getPixels(row, 0, targetWidth, 0, y, targetWidth, 1);
            for (int x = 0; x < targetWidth; x++) {
                int pixel = row[x];
                int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) > 127 && luminance < 128) {
                    raster[y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }

        outputStream.write(new byte[]{ESC, 'a', 1});
        outputStream.write(new byte[]{GS, 'v', '0', 0,
                (byte) (bytesPerRow & 0xFF), (byte) ((bytesPerRow >> 8) & 0xFF),
                (byte) (targetHeight & 0xFF), (byte) ((targetHeight >> 8) & 0xFF)});
        outputStream.write(raster);
        outputStream.write(LF);
        outputStream.write(new byte[]{ESC, 'a', 0});
    }
}
