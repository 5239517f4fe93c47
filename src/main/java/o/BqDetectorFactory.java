/*
 * A builder subclass bound to PrimitiveFactory's shared instance; its constructor ignores the
 * builder argument.
 */
package o;

public final class BqDetectorFactory extends TransactionRange {
    BqDetectorFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release builder) {
        super(PrimitiveFactory.INSTANCE);
    }

    private BqDetectorFactory() {
        super(null);
        throw null;
    }
}
