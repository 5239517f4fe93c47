/*
 * A RangeBase fixed to DaggerSdkComponentSdkComponentImplIA.INSTANCE. The NfcInteractor argument
 * is ignored.
 */
package domain;

public final class PayloadHelper extends RangeBase {
    PayloadHelper(NfcInteractor builder) {
        super(DaggerSdkComponentSdkComponentImplIA.INSTANCE);
    }

    private PayloadHelper() {
        super(null);
        // Throwing null raises NullPointerException on every call.
        throw null;
    }
}
