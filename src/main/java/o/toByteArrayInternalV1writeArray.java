/*
 * Delivers a typeface request's outcome to a callback on a given Executor. dispatch picks success
 * or failure from the result. Success passes the result's typeface to onTypefaceReady, and failure
 * passes its resultCode to read. The callback always runs on the executor, not on the caller's
 * thread.
 */
package o;

import android.graphics.Typeface;

import java.util.concurrent.Executor;

final class toByteArrayInternalV1writeArray {
    private final DatagetIntArrayinlinedgetTypedArray1.read callback;
    private final Executor executor;

    toByteArrayInternalV1writeArray(DatagetIntArrayinlinedgetTypedArray1.read callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    private void notifySuccess(final Typeface typeface) {
        // Copied to a final local so the anonymous Runnable can capture it.
        final DatagetIntArrayinlinedgetTypedArray1.read callback = this.callback;
        this.executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                callback.onTypefaceReady(typeface);
            }
        });
    }

    private void notifyFailure(final int reason) {
        final DatagetIntArrayinlinedgetTypedArray1.read callback = this.callback;
        this.executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                callback.read(reason);
            }
        });
    }

    void dispatch(DatagetBooleanArrayinlinedgetTypedArray1.RemoteActionCompatParcelizer result) {
        // result.read() decides the branch; on false only resultCode is passed, and the typeface
        // is not.
        if (result.read()) {
            notifySuccess(result.write);
        } else {
            notifyFailure(result.resultCode);
        }
    }
}
