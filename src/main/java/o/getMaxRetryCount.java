package o;

/** The builder of CaptureEventsDocumentConfirmation messages: GeneratedMessageLite.Builder (TransactionRange) over CaptureEventsDocumentConfirmation's default instance. */
public final class getMaxRetryCount extends TransactionRange {
    getMaxRetryCount(byte marker) {
        super(CaptureEventsDocumentConfirmation.defaultInstance);
    }
}
