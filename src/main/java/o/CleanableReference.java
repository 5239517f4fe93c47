package o;

/**
 * A reference taken from {@link ReferenceCleaner}'s queue once its referent is gone; cleanup releases what the
 * reference kept for it.
 */
public interface CleanableReference {
    void cleanup();
}
