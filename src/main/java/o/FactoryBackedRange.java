/*
 * A TransactionRange built over CallbackSingleton.INSTANCE; CallbackSingleton's operation 5
 * creates one with a null qualifier.
 */
package o;

public final class FactoryBackedRange extends TransactionRange {
    FactoryBackedRange(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release $qualifier) {
        super(CallbackSingleton.INSTANCE);
    }

    private FactoryBackedRange() {
        super(null);
        throw null;
    }
}
