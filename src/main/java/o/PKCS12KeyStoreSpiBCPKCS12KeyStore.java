/*
 * Single-method callback that receives a Bouncy Castle BCPKCS12KeyStore3DES key store.
 */
package o;

public interface PKCS12KeyStoreSpiBCPKCS12KeyStore {
    void read(org.bouncycastle.jcajce.provider.keystore.pkcs12.PKCS12KeyStoreSpi.BCPKCS12KeyStore3DES keyStore);
}
