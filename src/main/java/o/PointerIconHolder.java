/*
 * Wraps a system PointerIcon chosen by style; instances come only from create, and get returns the
 * icon untyped.
 */
package o;

import android.content.Context;
import android.view.PointerIcon;

public final class PointerIconHolder {
    private final PointerIcon icon;

    /**
     * Keeps the platform call to PointerIcon.getSystemIcon in its own nested class.
     */
    static class SystemIcons {
        static PointerIcon loadSystemIcon(Context context, int style) {
            return PointerIcon.getSystemIcon(context, style);
        }
    }

    private PointerIconHolder(PointerIcon pointerIcon) {
        this.icon = pointerIcon;
    }

    public static PointerIconHolder create(Context context, int style) {
        return new PointerIconHolder(SystemIcons.loadSystemIcon(context, style));
    }

    public Object get() {
        return this.icon;
    }
}
