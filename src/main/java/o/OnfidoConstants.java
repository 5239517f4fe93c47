/*
 * Holds a mutable int count, and its one-argument constructor ignores its argument.
 */
package o;

final class OnfidoConstants {
    int count;

    private OnfidoConstants() {
    }

    OnfidoConstants(final NfcArgumentsCreator nfcArgumentsCreator) {
        this();
    }
}
