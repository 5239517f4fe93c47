/*
 * A transaction range built over the shared sdkModule instance, ignoring its constructor argument.
 */
package o;

public final class DarkModeRange extends TransactionRange {
    DarkModeRange(getSignaturePart part) {
        super(sdkModule.instance);
    }

    private DarkModeRange() {
        super(null);
        throw null;
    }
}
