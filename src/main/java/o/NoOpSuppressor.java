/*
 * Suppressor whose write discards both the cause and the suppressed throwable.
 */
package o;

final class NoOpSuppressor extends ThrowableSuppressor {

    @Override
    public final void write(Throwable cause, Throwable suppressed) {

    }
}
