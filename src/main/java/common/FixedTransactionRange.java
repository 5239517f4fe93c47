/*
 * A TransactionRange fixed to ExtractionForegroundService.DEFAULT; the factory argument is
 * ignored, and the private constructor always throws.
 */
package common;

import o.BuilderMarker;
import o.TransactionRange;

public final class FixedTransactionRange extends TransactionRange {

    FixedTransactionRange(BuilderMarker onfidoImageProcessorFactory) {
        super(ExtractionForegroundService.DEFAULT);
    }

    private FixedTransactionRange() {
        super(null);
        throw null;
    }
}
