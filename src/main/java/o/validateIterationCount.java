package o;

/**
 * The activity that PKCS12KeyStoreSpiDefPKCS12KeyStore3DES hands to its injector: PKCS12KeyStoreSpiDefPKCS12KeyStore3DES casts itself to it before injecting.
 */
public interface validateIterationCount {
}
