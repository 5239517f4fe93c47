/*
 * Keyed storage: geoblocked errors and proof-of-address data each have a save paired with a load
 * under the same key, plus two menu provider getters.
 */
package o;

public interface StateStore {
    CachedResult<ErrorTypeGeoblocked> loadGeoblocked(String key);
    UserExitFlowMenuProvider getPrimaryMenuProvider();
    void saveProofOfAddress(String key, ProofOfAddressCompanion proofOfAddress);

    UserExitFlowMenuProvider getSecondaryMenuProvider();
    CachedEntry<ProofOfAddressCompanion> loadProofOfAddress(String key);
    void saveGeoblocked(String key, ErrorTypeGeoblocked geoblocked);
}
