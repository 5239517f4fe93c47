package o;

/**
 * Callback that takes one SkeinDigestSkein256 result.
 */
public interface SkeinDigest_1024_512 {
    void onResult(SkeinDigestSkein256 result);
}
