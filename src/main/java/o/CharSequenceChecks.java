/*
 * Treats a null or zero-length character sequence as empty.
 */
package o;

final class CharSequenceChecks {
    static boolean isEmpty(CharSequence charSequence) {
        boolean empty = charSequence == null || charSequence.length() == 0;
        return empty;
    }
}
