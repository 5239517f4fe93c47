package o;

/**
 * Callback that receives a Skein Digest_1024_1024 result through onResult.
 */
public interface SkeinDigest_256_128 {
    void onResult(org.bouncycastle.jcajce.provider.digest.Skein.Digest_1024_1024 result);
}
