/*
 * TransactionRange subclass bound to the shared setCompatibility.instance, whose usable
 * constructor is visible only within package o.
 */
package o;

public final class setCardName extends TransactionRange {
    setCardName(getCompatibility compatibility) {
        super(setCompatibility.instance);
    }

    // Not meant to be called.
    private setCardName() {
        super(null);
        throw new NullPointerException();
    }
}
