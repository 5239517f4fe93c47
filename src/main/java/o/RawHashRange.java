/*
 * Transaction range whose kind is always the raw hash singleton.
 */
package o;

public final class RawHashRange extends TransactionRange {

    RawHashRange(HashContext hashContext) {
        super(RawHashKind.INSTANCE);
    }
}
