package o;

public final class BrDetectorFactory extends TransactionRange {
    BrDetectorFactory(provideIxsafenDocumentDetectorFactoryonfido_capture_sdk_core_release builder) {
        super(ObjectFactory.INSTANCE);
    }

    private BrDetectorFactory() {
        super(null);
        throw null;
    }
}
