/*
 * An unchecked runtime exception that carries only a message, built on Android's
 * AndroidRuntimeException.
 */
package o;

import android.util.AndroidRuntimeException;

public final class AppRuntimeException extends AndroidRuntimeException {
    public AppRuntimeException(String str) {
        super(str);
    }
}
