/*
 * A builder subclass bound to ObjectFactory's shared instance; its constructor ignores the builder
 * argument.
 */
package o;

public final class BrDetectorFactory extends TransactionRange {
    BrDetectorFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release builder) {
        super(ObjectFactory.INSTANCE);
    }

    private BrDetectorFactory() {
        super(null);
        throw null;
    }
}
