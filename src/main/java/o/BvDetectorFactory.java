/*
 * A builder subclass bound to VisaAccountFactory's shared instance; its constructor ignores the
 * builder argument.
 */
package o;

public final class BvDetectorFactory extends TransactionRange {
    BvDetectorFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release builder) {
        super(VisaAccountFactory.INSTANCE);
    }

    private BvDetectorFactory() {
        super(null);
        throw null;
    }
}
