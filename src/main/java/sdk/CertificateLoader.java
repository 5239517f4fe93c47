/*
 * Injects a CertificateFactory into a CertificateStore. injectMembers asks the provider for a
 * factory on each call and hands it to the static load. Callers that already hold a factory can
 * call load directly.
 */
package sdk;

import java.security.cert.CertificateFactory;

import javax.inject.Provider;

import shared.Injector;

public final class CertificateLoader implements Injector<CertificateStore> {
    private final Provider<CertificateFactory> certificateFactoryProvider;

    public CertificateLoader(Provider<CertificateFactory> certificateFactoryProvider) {
        this.certificateFactoryProvider = certificateFactoryProvider;
    }

    @Override
    public void injectMembers(CertificateStore store) {
        load(store, certificateFactoryProvider.get());
    }

    public static void load(CertificateStore store, CertificateFactory factory) {
        store.injectCertificateFactory(factory);
    }
}
