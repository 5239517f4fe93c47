package common;

public final class FixedTransactionRange extends TransactionRange {

    /**
     * The factory argument is unused; every instance starts from
     * ExtractionForegroundService.DEFAULT.
     */
    FixedTransactionRange(ProcessorFactory ixsafenImageProcessorFactory) {
        super(ExtractionForegroundService.DEFAULT);
    }

    private FixedTransactionRange() {
        super(null);
        throw null;
    }
}
