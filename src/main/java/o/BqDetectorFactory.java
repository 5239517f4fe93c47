package o;

public final class BqDetectorFactory extends TransactionRange {
    BqDetectorFactory(provideIxsafenDocumentDetectorFactoryonfido_capture_sdk_core_release builder) {
        super(PrimitiveFactory.INSTANCE);
    }

    private BqDetectorFactory() {
        super(null);
        throw null;
    }
}
