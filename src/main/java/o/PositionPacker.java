package o;

import android.view.MotionEvent;

/**
 * Stateless singleton. Its only caller reaches it behind an SDK_INT >= 29 check.
 */
final class PositionPacker {
    public static final PositionPacker INSTANCE = new PositionPacker();

    private PositionPacker() {
    }

    // Raw screen position of a pointer by index; MotionEvent.getRawX(int) needs API 29.
    public final long packRawPosition(MotionEvent motionEvent, int pointerIndex) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(motionEvent.getRawX(pointerIndex), motionEvent.getRawY(pointerIndex));
    }
}
