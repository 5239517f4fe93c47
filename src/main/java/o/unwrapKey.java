package o;

/**
 * PKCS12KeyStoreSpiDefPKCS12KeyStore3DES casts its component to this type to inject validateIterationCount.
 */
public interface unwrapKey {
    void IconCompatParcelizer(validateIterationCount activity);
}
