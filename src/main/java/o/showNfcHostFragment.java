/*
 * Converts between strings and bytes with PhotoCaptureConfig.charset, returning null for null
 * input in both directions instead of throwing.
 */
package o;

import java.nio.charset.Charset;

public final class showNfcHostFragment {
    private static byte[] toBytes(String text, Charset charset) {
        if (text == null) {
            return null;
        }
        return text.getBytes(charset);
    }

    /**
     * digestOf uses this overload to encode its text before hashing.
     */
    public static byte[] read(String text) {
        return toBytes(text, PhotoCaptureConfig.charset);
    }

    private static String toText(byte[] bytes, Charset charset) {
        if (bytes == null) {
            return null;
        }
        return new String(bytes, charset);
    }

    public static String read(byte[] bytes) {
        return toText(bytes, PhotoCaptureConfig.charset);
    }
}
