package o;

/** The secure random that EntropyInitializer initializes; its callers only pass it on. */
public interface CoreSecureRandom {
}
