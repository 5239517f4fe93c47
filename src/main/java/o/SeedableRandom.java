/*
 * Accepts Bouncy Castle's default DRBG through its single seed method.
 */
package o;

public interface SeedableRandom {
    void seed(org.bouncycastle.jcajce.provider.drbg.DRBG.Default drbg);
}
