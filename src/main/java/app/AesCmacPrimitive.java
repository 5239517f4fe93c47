/*
 * Wraps an AES-CMAC key as a MessageAuthenticator and refuses construction when Tink runs in
 * FIPS-only mode, because the algorithm is marked not FIPS-compatible; the constructor only stores
 * the key.
 */
package app;

import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.mac.AesCmacKey;
import java.security.GeneralSecurityException;

public final class AesCmacPrimitive implements MessageAuthenticator {
    private static final TinkFipsUtil.AlgorithmFipsCompatibility FIPS_ALGORITHM = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;

    private final AesCmacKey key;

    public AesCmacPrimitive(AesCmacKey key)
            throws GeneralSecurityException {
        if (!FIPS_ALGORITHM.isCompatible()) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
        this.key = key;
    }
}
