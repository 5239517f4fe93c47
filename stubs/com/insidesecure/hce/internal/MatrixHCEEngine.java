package com.insidesecure.hce.internal;

import android.content.Context;

/**
 * Stand-in for the native engine of the vendor's HCE library (the library is on no registry).
 * The engine is not in this build, so starting it always fails.
 */
public final class MatrixHCEEngine {
    private MatrixHCEEngine() {
    }

    public static Object start(Context context, String logLevel, byte[] configuration) {
        throw new UnsupportedOperationException("The HCE engine is not available in this build");
    }
}
