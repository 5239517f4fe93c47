package sdk;

import java.security.cert.CertificateFactory;

/**
 * Holds the certificate factory the SDK builds its certificates with. CertificateProvider creates it from a
 * factory; CertificateLoader hands it a factory again through injectCertificateFactory.
 */
public final class CertificateStore {
    private CertificateFactory certificateFactory;

    public CertificateStore(CertificateFactory certificateFactory) {
        this.certificateFactory = certificateFactory;
    }

    public void injectCertificateFactory(CertificateFactory certificateFactory) {
        this.certificateFactory = certificateFactory;
    }
}
