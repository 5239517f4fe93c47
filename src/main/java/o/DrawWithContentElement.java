package o;

import android.view.KeyEvent;

public final class DrawWithContentElement {
    /**
     * A getUnicodeChar of 0, meaning no character, is a control character, so such keys give
     * false.
     */
    public static final boolean isPrintableKeyEvent(KeyEvent keyEvent) {
        // Key-down events that produce a non-control character.
        return keyEvent.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar());
    }
}
