/*
 * Range bound to FrameMetadata's shared instance; the constructor does not use its token.
 */
package o;

public final class ReviewFlowRange extends TransactionRange {
    ReviewFlowRange(ReviewFlowToken token) {
        super(FrameMetadata.INSTANCE);
    }

    private ReviewFlowRange() {
        super(null);
        throw null;
    }
}
