/*
 * Callback that receives one long value through read.
 */
package o;

public interface OnfidoPresenterCallback {
    void read(long value);
}
