/*
 * Passes LayoutRecord's default instance to the base range; the tag and the private constructor do
 * nothing else.
 */
package o;

public final class LayoutRange extends TransactionRange {
    LayoutRange(BuilderTag tag) {
        super(LayoutRecord.DEFAULT_INSTANCE);
    }

    private LayoutRange() {
        super(null);
        throw null;
    }
}
