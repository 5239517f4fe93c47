/*
 * Checks X.509 certificate chains against a primary trust manager built with no key store and,
 * when a key store is passed in, a second manager built from that key store. The constructor
 * creates both managers once and merges their accepted issuers into one array. Client and server
 * checks both go through one private routine, which calls the matching check method and asks the
 * second manager only after the first rejects the chain.
 */
package app;

import common.KeyStoreTrustManager;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.X509TrustManager;

public final class CompositeTrustManager implements X509TrustManager {
    private X509TrustManager fallbackManager = null;
    private X509TrustManager primaryManager = null;
    private X509Certificate [] acceptedIssuers;
    private boolean trustAll;

    /**
     * Issuers are gathered primary first, then key store, so getAcceptedIssuers keeps that order
     * and keeps any duplicates. With a null key store the fallback stays null and only the
     * primary's issuers are listed.
     */
    public CompositeTrustManager(KeyStore keystore, boolean trustAll)
        throws NoSuchAlgorithmException, KeyStoreException {
        this.trustAll = trustAll;

        List<X509Certificate> certs = new ArrayList<X509Certificate>();
        primaryManager = new KeyStoreTrustManager(null);
        for (X509Certificate issuer : primaryManager.getAcceptedIssuers()) {
            certs.add(issuer);
        }

        if (keystore != null) {
            fallbackManager = new KeyStoreTrustManager(keystore);
            for (X509Certificate issuer : fallbackManager.getAcceptedIssuers()) {
                certs.add(issuer);
            }
        }

        // For example, 3 primary issuers plus 2 key store issuers give an array of length 5.
        acceptedIssuers = certs.toArray(new X509Certificate[certs.size()]);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {
        checkTrusted(chain, authType, false);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {
        checkTrusted(chain, authType, true);
    }

    // Tries the primary manager first and falls back to the one built from the given key store.
    private void checkTrusted(X509Certificate[] chain, String authType, boolean checkServer)
        throws CertificateException {
        if (trustAll) {
            return;
        }

        if (checkServer) {
            try {
                primaryManager.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                // With no key store there is no manager to retry with, so the primary's own
                // exception reaches the caller.
                if (fallbackManager == null) {
                    throw e;
                }
                // If this check also fails, its exception propagates instead of the primary's, so
                // the caller sees only the fallback's reason.
                fallbackManager.checkServerTrusted(chain, authType);
            }
        } else {
            try {
                primaryManager.checkClientTrusted(chain, authType);
            } catch (CertificateException e) {
                if (fallbackManager == null) {
                    throw e;
                }
                fallbackManager.checkClientTrusted(chain, authType);
            }
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns the array built in the constructor, so later changes to either manager are not
        // reflected here.
        return acceptedIssuers;
    }
}
