/*
 * Callback that receives a DRBGCoreSecureRandom instance.
 */
package o;

public interface SecureRandomConsumer {
    void accept(DRBGCoreSecureRandom random);
}
