/*
 * Reports whether a key event is the back key with an action type matching the companion trigger
 * type.
 */
package o;

import android.view.KeyEvent;

public final class BackKeyDetector {
    public static final boolean isBackKeyPress(KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (KeyActionTypes.matches(KeyEventActions.getActionType(keyEvent), KeyActionTypes.companion.triggerType())) {
                return true;
            }
        }
        return false;
    }
}
