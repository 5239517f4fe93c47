package app;

/** A primitive that authenticates messages with a key, such as {@link AesCmacPrimitive}. */
public interface MessageAuthenticator {
}
