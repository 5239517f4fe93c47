/*
 * Holds a nested Transformer interface that adds nothing to OnDeviceValidationTransformer.
 */
package app;

import o.OnDeviceValidationTransformer;
public final class EncryptedSymmetricKey {

    public interface Transformer extends OnDeviceValidationTransformer {

    }
}
