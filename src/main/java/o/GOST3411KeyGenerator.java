/*
 * Extends X509SignatureUtil with write, a Flow of removeStep-wrapped ProofOfAddressApi values.
 */
package o;

public interface GOST3411KeyGenerator extends X509SignatureUtil {
    kotlinx.coroutines.flow.Flow<removeStep<ProofOfAddressApi>> write();
}
