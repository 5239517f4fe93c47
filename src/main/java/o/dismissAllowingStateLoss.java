/*
 * Supplies pointer icons built from AndroidPointerIconType codes. Four shared instances are
 * created once at class load and returned by the get methods. create1008 instead builds a fresh
 * icon each time.
 */
package o;

import androidx.compose.ui.input.pointer.AndroidPointerIconType;
import androidx.compose.ui.input.pointer.PointerIcon;

public final class dismissAllowingStateLoss {
    private static final PointerIcon CODE_1000 = new AndroidPointerIconType(1000);
    private static final PointerIcon CODE_1007 = new AndroidPointerIconType(1007);
    private static final PointerIcon CODE_1008 = new AndroidPointerIconType(1008);
    private static final PointerIcon CODE_1002 = new AndroidPointerIconType(1002);

    public static final PointerIcon create1008() {
        // Unlike get1008, each call returns a distinct object rather than the cached CODE_1008.
        return new AndroidPointerIconType(1008);
    }

    public static final PointerIcon get1008() {
        return CODE_1008;
    }

    public static final PointerIcon get1002() {
        return CODE_1002;
    }

    public static final PointerIcon get1000() {
        return CODE_1000;
    }

    public static final PointerIcon get1007() {
        return CODE_1007;
    }
}
