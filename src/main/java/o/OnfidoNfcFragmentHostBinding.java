/*
 * Holds one shared instance; the private constructor prevents making any other.
 */
package o;

final class OnfidoNfcFragmentHostBinding {
    public static final OnfidoNfcFragmentHostBinding INSTANCE = new OnfidoNfcFragmentHostBinding();

    private OnfidoNfcFragmentHostBinding() {
    }
}
