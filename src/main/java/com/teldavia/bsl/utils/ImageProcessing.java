/*
 * Averages the red channel of an NV21-style YUV420 semi-planar frame. Each pixel is converted to
 * RGB with integer fixed-point arithmetic, its red byte is added to a running sum, and the public
 * method divides that sum by the pixel count.
 */
package com.teldavia.bsl.utils;

public abstract class ImageProcessing {
    private static int decodeYUV420SPtoRedSum(byte[] yuv420sp, int width, int height) {
        if (yuv420sp == null) return 0;
        final int frameSize = width * height;
        int sum = 0;
        for (int j = 0, yp = 0; j < height; j++) {
            // Each interleaved V/U row serves two luma rows, hence j >> 1, and the pair read at an
            // even column also serves the next column.
            int uvp = frameSize + (j >> 1) * width;
            int u = 0;
            int v = 0;
            for (int i = 0; i < width; i++, yp++) {
                int y = (0xff & ((int) yuv420sp[yp])) - 16;
                if (y < 0) y = 0;
                if ((i & 1) == 0) {
                    v = (0xff & yuv420sp[uvp++]) - 128;
                    u = (0xff & yuv420sp[uvp++]) - 128;
                }
                int y1192 = 1192 * y;
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);
                // Channels carry 10 fractional bits and are clamped to 18 bits. For example, Y=235
                // and U=V=128 give r = 1192*219 = 261048, so red = 261048 >> 10 = 254.
                r = r > 262143 ? 262143 : r < 0 ? 0 : r;
                g = g > 262143 ? 262143 : g < 0 ? 0 : g;
                b = b > 262143 ? 262143 : b < 0 ? 0 : b;
                int pixel = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
                int red = (pixel >> 16) & 0xff;
                sum += red;
            }
        }
        return sum;
    }

    public static int decodeYUV420SPtoRedAvg(byte[] yuv420sp, int width, int height) {
        if (yuv420sp == null) return 0;
        int sum = decodeYUV420SPtoRedSum(yuv420sp, width, height);
        // width * height must be non-zero or this division throws.
        return sum / (width * height);
    }
}
