/*
 * Object factory for CertificateStore. get delegates to provide, while the static of builds a
 * store straight from a given CertificateFactory.
 */
package sdk;

import java.security.cert.CertificateFactory;

import shared.InstanceProvider;
import shared.ObjectFactory;

public final class CertificateProvider implements ObjectFactory<CertificateStore> {
    private InstanceProvider<CertificateFactory> source;

    @Override
    public CertificateStore get() {
        return this.provide();
    }

    public CertificateStore provide() {
        InstanceProvider<CertificateFactory> current = this.source;

        throw new NullPointerException();
    }

    /**
     * Builds a store around the given factory without going through the source provider field.
     */
    public static CertificateStore of(CertificateFactory factory) {
        return new CertificateStore(factory);
    }
}
