/*
 * Works out how many bytes of a JPEG buffer hold the image. Trailing data is trimmed only when the
 * device has the large-JPEG quirk and its check flags the buffer; otherwise, or when no end marker
 * is found, the full length is used.
 */
package o;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

public final class JpegLengthFinder {
    private final LargeJpegImageQuirk largeJpegQuirk = androidx.camera.core.internal.compat.quirk.DeviceQuirks.get(LargeJpegImageQuirk.class);

    public int jpegLength(final byte[] array) {
        final LargeJpegImageQuirk largeJpegQuirk = this.largeJpegQuirk;
        int length = array.length;
        if (largeJpegQuirk != null && largeJpegQuirk.shouldCheckInvalidJpegData(array) && (length = findEndOfImage(array)) == -1) {
            length = array.length;
        }
        return length;
    }

    public static int findEndOfImage(final byte[] array) {
        int n = 2;
        // Starts after the 2-byte start marker and hops from segment to segment; a length field of
        // 0x00 0x10 moves n forward by 18, since the length counts itself but not the marker.
        while (n + 4 <= array.length) {
            if (array[n] != -1) {
                break;
            }
            // Start-of-scan marker: look for the end-of-image marker after it.
            if (array[n + 1] == -38) {
                for (int position = n + 2; position + 2 <= array.length; position++) {
                    if (array[position] == -1 && array[position + 1] == -39) {
                        // Adding 2 keeps the end-of-image marker inside the returned length.
                        return position + 2;
                    }
                }
                return -1;
            }
            // Skip the segment using its big-endian length field.
            n += ((array[n + 2] & 0xFF) << 8 | array[n + 3] & 0xFF) + 2;
        }
        return -1;
    }
}
