/*
 * Caches the default vertical offset of a Toast built on the app context. The value is computed
 * once at class initialization and returned unchanged on every call.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.widget.Toast;

public final class ToastDefaults {
    private static final int toastYOffset;

    static {
        Color.parseColor("");
        toastYOffset = new Toast((Context) shared.ContextProvider.getAppContext()).getYOffset();
    }

    public static final int getToastYOffset() {
        return toastYOffset;
    }
}
