/*
 * Self-typed registry contract: write maps a class to a handler and returns T.
 */
package o;

public interface getERROR_VIBRATION_AMPLITUDES<T extends getERROR_VIBRATION_AMPLITUDES<T>> {
    <U> T write(Class<U> cls, vibrateForError<? super U> handler);
}
