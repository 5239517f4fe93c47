/*
 * TransactionRange subclass whose usable constructor drops its analytics argument and gives the
 * superclass a shared DEFAULT_INSTANCE.
 */
package o;

public final class provideCustomerUserHash extends TransactionRange {
    // Unusable constructor: always throws.
    private provideCustomerUserHash() {
        super(null);
        throw null;
    }

    provideCustomerUserHash(onfidoAnalytics analytics) {
        super(poaComponentFactoryonfido_capture_sdk_core_release.DEFAULT_INSTANCE);
    }
}
