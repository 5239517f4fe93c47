/*
 * Holds no state, and both constructors create an identical empty instance.
 */
package o;

public final class ViewState {
    public ViewState() {
    }

    public ViewState(byte marker) {
    }
}
