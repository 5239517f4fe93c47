package o;

/**
 * Callback that receives a Skein DigestSkein256 result through onResult.
 */
public interface SkeinDigest_1024_512 {
    void onResult(org.bouncycastle.jcajce.provider.digest.Skein.DigestSkein256 result);
}
