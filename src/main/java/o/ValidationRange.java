/*
 * Passes ValidationRecord.INSTANCE to the base range and ignores the tag; the private constructor
 * cannot complete normally.
 */
package o;

public final class ValidationRange extends TransactionRange {
    ValidationRange(ValidationBuilderTag tag) {
        super(ValidationRecord.INSTANCE);
    }

    private ValidationRange() {
        super(null);
        throw null;
    }
}
