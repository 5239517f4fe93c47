/*
 * A range wrapper bound to the shared ResultCode instance; the passed service is ignored.
 */
package o;

public final class ResultCodeRange extends TransactionRange {
    // Never used; always throws.
    private ResultCodeRange() {
        super(null);
        if ((0 ^ 1) != 0) {
            throw null;
        }
    }

    ResultCodeRange(AccessTag service) {
        super(ResultCode.instance);
    }
}
