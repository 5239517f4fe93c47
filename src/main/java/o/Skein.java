package o;

/**
 * Callback that takes one SkeinDigestSkein1024 result.
 */
public interface Skein {
    void write(SkeinDigestSkein1024 result);
}
