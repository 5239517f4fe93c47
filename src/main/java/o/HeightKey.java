package o;

/** The key that CryptoCodec encrypts with; its callers only pass it on. */
public interface HeightKey {
}
