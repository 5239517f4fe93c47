package o;

/**
 * Receives a DRBGDefault instance to seed from.
 */
public interface SeedableRandom {
    void seed(DRBGDefault drbg);
}
