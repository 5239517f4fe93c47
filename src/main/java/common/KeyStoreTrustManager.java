/*
 * Checks X.509 chains against the certificates of one key store by wrapping the first
 * X509TrustManager that the platform's default TrustManagerFactory builds from that store. The
 * constructor sets up this delegate and caches its accepted issuers. A server chain that is one
 * valid certificate equal to a cached issuer is accepted directly, and every other chain goes to
 * the delegate.
 */
package common;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class KeyStoreTrustManager implements X509TrustManager {

    private X509TrustManager delegate = null;
    private X509Certificate[] acceptedIssuers = null;

    public KeyStoreTrustManager(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        // The factory may return several managers, and only the first X509 one is used. If none is
        // found, construction fails below, so later calls never see a null delegate.
        this.delegate = findX509TrustManager(trustManagerFactory);

        if (this.delegate == null) {
            throw new NoSuchAlgorithmException("no trust manager found");
        }

        // Cached once, so getAcceptedIssuers and the shortcut in checkServerTrusted share the same
        // array.
        this.acceptedIssuers = this.delegate.getAcceptedIssuers();
    }

    private X509TrustManager findX509TrustManager(TrustManagerFactory factory) {
        TrustManager[] trustManagers = factory.getTrustManagers();
        X509TrustManager found = null;

        for (int i = 0; i < trustManagers.length; i++) {
            if (trustManagers[i] instanceof X509TrustManager) {
                found = (X509TrustManager) trustManagers[i];
                break;
            }
        }

        return found;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        this.delegate.checkClientTrusted(chain, authType);
    }

    // A single valid certificate that is itself one of the key store's entries is trusted directly.
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain != null && chain.length == 1 && chain[0] != null) {
            // An expired or not-yet-valid certificate throws here, so it is rejected rather than
            // passed on to the delegate.
            chain[0].checkValidity();

            X509Certificate[] issuers = getAcceptedIssuers();
            for (int i = 0; issuers != null && i < issuers.length; i++) {
                if (chain[0].equals(issuers[i])) {
                    return;
                }
            }
        }

        // Reached for null chains, chains whose length is not one, and a single certificate not
        // found among the issuers.
        this.delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return this.acceptedIssuers;
    }
}
