package domain;

import o.TransactionRange;

public final class FinishedForwardAnimation extends TransactionRange {
    /**
     * Every instance starts from RangeDefaults.DEFAULT, whatever the source.
     */
    FinishedForwardAnimation(AnimationSource source) {
        super(RangeDefaults.DEFAULT);
    }
}
