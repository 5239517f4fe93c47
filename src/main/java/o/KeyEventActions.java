package o;

import android.view.KeyEvent;

/** Reads the {@link KeyActionTypes} type of Android key events. */
public final class KeyEventActions {
    private KeyEventActions() {
    }

    /** Key up for ACTION_UP, key down for ACTION_DOWN, unknown for any other action. */
    public static int getActionType(KeyEvent keyEvent) {
        switch (keyEvent.getAction()) {
            case KeyEvent.ACTION_UP:
                return KeyActionTypes.KEY_UP;
            case KeyEvent.ACTION_DOWN:
                return KeyActionTypes.KEY_DOWN;
            default:
                return KeyActionTypes.UNKNOWN;
        }
    }
}
