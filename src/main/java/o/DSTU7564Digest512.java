/*
 * Declares three calls that return ServiceCall results, plus a static helper for lookups by name.
 */
package o;

public interface DSTU7564Digest512 {

    /**
     * Delegates straight to find with the given name and fills in no default.
     */
    static ServiceCall lookup$default(DSTU7564Digest512 digest, String name) {
        return digest.find(name);
    }

    ServiceCall<KeccakHashMac512> getDigest();

    ServiceCall<String> getNames();

    ServiceCall<java.util.List<PoaResponseItemCompanion>> find(String name);
}
