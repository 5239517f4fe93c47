package o;

import domain.DocumentDetectorFactory;

public final class StatusRange extends TransactionRange {
    StatusRange(DocumentDetectorFactory documentDetectorFactory) {
        // Every StatusRange starts in the default range state.
        super(RangeState.DEFAULT);
    }
}
