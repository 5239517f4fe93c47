/*
 * TransactionRange subclass bound to the shared setActive.instance; its usable constructor is
 * visible only within package o.
 */
package o;

public final class setCardSuspendedState extends TransactionRange {
    setCardSuspendedState(getCompatibility compatibility) {
        super(setActive.instance);
    }

    // Not meant to be called.
    private setCardSuspendedState() {
        super(null);
        throw new NullPointerException();
    }
}
