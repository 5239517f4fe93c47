/*
 * Single-method hook mapping one LivenessProgressManager_Factory to another of that type.
 */
package o;

public interface FactoryTransformer {
    LivenessProgressManager_Factory transform(LivenessProgressManager_Factory factory);
}
