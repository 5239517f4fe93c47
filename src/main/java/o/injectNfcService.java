package o;

public final class injectNfcService extends TransactionRange {
    // Not meant to be called; always throws.
    private injectNfcService() {
        super(null);
        throw null;
    }

    injectNfcService(injectOnfidoActivity injectonfidoactivity) {
        super(injectOnfidoCaptureValidationBubble.INSTANCE);
    }
}
