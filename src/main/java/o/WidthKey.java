package o;

/** The key that CryptoCodec unwraps; its callers only pass it on. */
public interface WidthKey {
}
