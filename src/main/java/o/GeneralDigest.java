/*
 * Passes the carrier to the digest's own read method and does nothing else.
 */
package o;

public final class GeneralDigest
        implements DigestReader<GOST3411_2012_256Digest> {
    public static void read(GOST3411_2012_256Digest digest, PKCS12BagAttributeCarrierImpl carrier) {
        digest.read(carrier);
    }
}
