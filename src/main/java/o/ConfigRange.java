/*
 * Passes the FloatRecord prototype to the base range and ignores the tag; the private constructor
 * cannot complete normally.
 */
package o;

public final class ConfigRange extends TransactionRange {
    ConfigRange(BuilderTag tag) {
        super(FloatRecord.prototype);
    }

    private ConfigRange() {
        super(null);
        throw null;
    }
}
