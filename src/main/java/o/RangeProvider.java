/*
 * TransactionRange subclass whose constructor ignores its argument and always hands
 * DefaultInstanceFactory.DEFAULT_INSTANCE to the superclass.
 */
package o;

public final class RangeProvider extends TransactionRange {

    RangeProvider(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release features) {
        super(DefaultInstanceFactory.DEFAULT_INSTANCE);
    }

    private RangeProvider() {
        super(null);
        throw null;
    }
}
