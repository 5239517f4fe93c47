package o;

/** The nonce and IV spec that DRBG2 reads; its callers only pass it on. */
public interface NonceIVSpec {
}
