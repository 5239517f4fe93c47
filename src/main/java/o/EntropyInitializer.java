/*
 * Declares one callback that receives a CoreSecureRandom to initialize.
 */
package o;

public interface EntropyInitializer {

    void initialize(CoreSecureRandom secureRandom);
}
