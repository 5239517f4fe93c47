/*
 * At class load, two Base64 arrays are decoded and XORed byte by byte. The result is re-encoded
 * and used as the middle argument of a single shared SecureValue. The mask must be at least as
 * long as the data, or the loop throws an index error.
 */
package o;

import android.util.Base64;

public final class SecureValueHolder {
    public static final SecureValue SECURE_VALUE;

    static {
        byte[] data = Base64.decode("", 3);
        byte[] mask = Base64.decode("", 3);
        byte[] combined = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            combined[i] = (byte) (data[i] ^ mask[i]);
        }
        SECURE_VALUE = new SecureValue("", Base64.encodeToString(combined, 3), "");
    }
}
