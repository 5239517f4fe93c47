/*
 * Combines a dead accent key with the key pressed after it, keeping the pending dead character in
 * a field between calls.
 */
package o;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class DeadCharCombiner
{
    private Integer deadChar;
    
    public final Integer combineDeadKey(final KeyEvent keyEvent) {
        final int unicodeCharacter = KeyEventHelper.getUnicodeCharacter(keyEvent);
        Number number;
        // A set top bit marks a dead key, so the character is stored with that bit cleared and
        // null is returned, because nothing is typed yet.
        if ((unicodeCharacter & 0x80000000) != 0x0) {
            this.deadChar = (unicodeCharacter & Integer.MAX_VALUE);
            number = null;
        }
        else {
            final Number number2 = this.deadChar;
            if (number2 != null) {
                this.deadChar = null;
                // The pending dead key is cleared before combining, so it applies to one following
                // key only; a zero from getDeadChar means the pair has no combined form, so the
                // plain character is returned instead.
                final Integer value = KeyCharacterMap.getDeadChar(number2.intValue(), unicodeCharacter);
                number = value;
                if (((Number)value).intValue() == 0) {
                    number = null;
                }
                if (number == null) {
                    number = unicodeCharacter;
                }
            }
            else {
                number = unicodeCharacter;
            }
        }
        return (Integer)number;
    }
}
