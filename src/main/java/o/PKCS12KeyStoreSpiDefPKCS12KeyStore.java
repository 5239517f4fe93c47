/*
 * Single-method callback that receives a PKCS12KeyStoreSpi1 instance.
 */
package o;

public interface PKCS12KeyStoreSpiDefPKCS12KeyStore {
    void ActivityViewModelLazyKt(PKCS12KeyStoreSpi1 spi);
}
