/*
 * Binds TransactionRange to the CaptureEventsDocumentConfirmation singleton through a
 * package-private constructor that ignores its byte argument.
 */
package app;

public final class DocumentConfirmationBuilder extends TransactionRange {
    DocumentConfirmationBuilder(byte x) {
        super(CaptureEventsDocumentConfirmation.INSTANCE);
    }

    private DocumentConfirmationBuilder() {
        super(null);
        throw null;
    }
}
