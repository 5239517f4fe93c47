package o;

public interface PKCS12KeyStoreSpiBCPKCS12KeyStore {
    /**
     * It has one abstract method, so a lambda can implement it.
     */
    void read(PKCS12KeyStoreSpiBCPKCS12KeyStore3DES keyStore);
}
