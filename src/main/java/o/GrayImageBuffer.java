/*
 * Holds a row-major grayscale image with one byte per pixel and produces new buffers that are
 * rotated by right angles or cropped with optional subsampling. Rotation and cropping each
 * allocate a fresh array, and the instance methods pass the buffer's own width and height to the
 * static helpers.
 */
package o;

import android.graphics.Rect;

public final class GrayImageBuffer {
    private byte[] data;
    private int width;
    private int height;

    public GrayImageBuffer(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    /**
     * Rotates clockwise: each source column, read bottom to top, becomes one output row, so the
     * result is height pixels wide and width tall; for 2x2 [a b; c d] it yields [c a; d b].
     */
    public static byte[] rotate90(byte[] data, int width, int height) {
        byte[] rotated = new byte[(width * height)];
        int target = 0;
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--) {
                rotated[target] = data[(y * width) + x];
                target++;
            }
        }
        return rotated;
    }

    /**
     * A half turn is just the pixel order reversed, so width and height only size the array.
     */
    public static byte[] rotate180(byte[] data, int width, int height) {
        byte[] rotated = new byte[(width * height)];
        int target = rotated.length - 1;
        for (int source = 0; source < rotated.length; source++) {
            rotated[target] = data[source];
            target--;
        }
        return rotated;
    }

    /**
     * Same column walk as rotate90 but written from the end backwards, which gives a
     * counter-clockwise turn; 2x2 [a b; c d] becomes [b d; a c].
     */
    public static byte[] rotate270(byte[] data, int width, int height) {
        byte[] rotated = new byte[(width * height)];
        int target = rotated.length - 1;
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--) {
                rotated[target] = data[(y * width) + x];
                target--;
            }
        }
        return rotated;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Only 90, 180 and 270 are handled; any other value, including 0 or negative angles, returns
     * this same instance rather than a copy. Quarter turns swap width and height in the new
     * buffer.
     */
    public final GrayImageBuffer rotate(int degrees) {
        GrayImageBuffer rotated = this;
        if (degrees == 90) {
            rotated = new GrayImageBuffer(rotate90(this.data, this.width, this.height), this.height, this.width);
        } else if (degrees == 180) {
            rotated = new GrayImageBuffer(rotate180(this.data, this.width, this.height), this.width, this.height);
        } else if (degrees == 270) {
            rotated = new GrayImageBuffer(rotate270(this.data, this.width, this.height), this.height, this.width);
        }
        return rotated;
    }

    // Copies the area of rect, keeping every step-th pixel in both directions.
    public final GrayImageBuffer crop(Rect rect, int step) {
        // Sizes round down, so a partial step at the right or bottom edge is dropped; step must be
        // nonzero and rect must lie inside the image or the copy goes out of bounds.
        int cropWidth = rect.width() / step;
        int cropHeight = rect.height() / step;
        int offset = rect.top * this.width;
        byte[] cropped = new byte[(cropWidth * cropHeight)];
        if (step == 1) {
            offset += rect.left;
            for (int row = 0; row < cropHeight; row++) {
                // With no subsampling each output row is one contiguous slice, so a bulk copy
                // replaces the per-pixel loop.
                System.arraycopy(this.data, offset, cropped, row * cropWidth, cropWidth);
                offset += this.width;
            }
        } else {
            // Example: a 20-wide image with rect left 2, top 1, size 10x6 and step 2 gives a 5x3
            // result; row 0 reads indexes 22, 24 up to 30, and the next row starts at 22 + 40 =
            // 62, skipping one source row.
            int rowStart = rect.left + offset;
            for (int row = 0; row < cropHeight; row++) {
                int target = row * cropWidth;
                int source = rowStart;
                for (int column = 0; column < cropWidth; column++) {
                    cropped[target] = this.data[source];
                    source += step;
                    target += 1;
                }
                rowStart += this.width * step;
            }
        }
        return new GrayImageBuffer(cropped, cropWidth, cropHeight);
    }
}
