/*
 * Builds one static configuration object when the class loads. Its middle argument comes from
 * XOR-ing two decoded byte arrays and re-encoding the result.
 */
package o;

import android.util.Base64;

public final class MotionCaptureViewModelViewStateErrorMicIsNotAvailable {
    public static final MotionCaptureViewModelViewStateCompleted CONFIG;

    static {
        // The middle value is the XOR of two Base64-encoded byte arrays.
        byte[] bArr = Base64.decode("", 3);
        byte[] bArr2 = Base64.decode("", 3);
        byte[] bArr3 = new byte[bArr.length];
        // The loop runs over the first array's length, so a shorter second array throws during
        // class initialization.
        for (int i = 0; i < bArr.length; i++) {
            bArr3[i] = (byte) (bArr[i] ^ bArr2[i]);
        }
        CONFIG = new MotionCaptureViewModelViewStateCompleted("", Base64.encodeToString(bArr3, 3), "");
    }
}
