/*
 * Static helpers that read fields of an Android KeyEvent. The key code and the action are
 * translated into the program's own identifiers, while the Unicode character and the modifier-key
 * states are passed through unchanged.
 */
package o;

import android.view.KeyEvent;

public final class KeyEventHelper {
    public static final long getKeyIdentifier(KeyEvent keyEvent) {
        // The raw Android key code is turned into a long identifier by KeyIdentifiers.
        return KeyIdentifiers.fromKeyCode(keyEvent.getKeyCode());
    }

    public static final int getUnicodeCharacter(KeyEvent keyEvent) {
        // Android returns 0 when the key produces no printable character.
        return keyEvent.getUnicodeChar();
    }

    // Maps ACTION_DOWN and ACTION_UP to their event types, anything else to the unknown type
    public static final int getActionType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != KeyEvent.ACTION_DOWN) {
            if (action != KeyEvent.ACTION_UP) {
                return CredentialProviderGetSignInIntentControllerinvokePlayServices1ExternalSyntheticLambda0.INSTANCE.unknown();
            }
            return CredentialProviderGetSignInIntentControllerinvokePlayServices1ExternalSyntheticLambda0.INSTANCE.keyUp();
        }
        return CredentialProviderGetSignInIntentControllerinvokePlayServices1ExternalSyntheticLambda0.INSTANCE.keyDown();
    }

    public static final boolean isAltDown(KeyEvent keyEvent) {
        return keyEvent.isAltPressed();
    }

    public static final boolean isCtrlDown(KeyEvent keyEvent) {
        return keyEvent.isCtrlPressed();
    }

    public static final boolean isShiftDown(KeyEvent keyEvent) {
        return keyEvent.isShiftPressed();
    }
}
