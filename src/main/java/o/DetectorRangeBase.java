package o;

import com.google.protobuf.GeneratedMessageLite;

/** The base of the detector task builders: GeneratedMessageLite.Builder (TransactionRange) over a message's default instance. */
public abstract class DetectorRangeBase extends TransactionRange {
    protected DetectorRangeBase(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
