/*
 * Starts each builder from the message's shared default instance; the constructor ignores its
 * marker argument.
 */
package o;

/**
 * The builder of {@link accessgetUNSUPPORTED_TYPE_EXCEPTION}.
 */
public final class accessgetUNSUPPORTED_TYPE_EXCEPTIONBuilder extends TransactionRange {
    accessgetUNSUPPORTED_TYPE_EXCEPTIONBuilder(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release marker) {
        super(accessgetUNSUPPORTED_TYPE_EXCEPTION.DEFAULT_INSTANCE);
    }
}
