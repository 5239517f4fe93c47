package sdk;

public final class CertificateLoader implements Injector<CertificateStore> {
    /**
     * Hands the factory to the store, and the store must not be null.
     */
    public static void load(CertificateStore store, CertificateFactory factory) {
        store.injectCertificateFactory(factory);
    }
}
