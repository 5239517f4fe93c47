package app;

import java.security.GeneralSecurityException;

public final class AesCmacPrimitive implements MessageAuthenticator {
    private static final FipsSupport.AlgorithmCompatibility FIPS_ALGORITHM = FipsSupport.AlgorithmCompatibility.ALGORITHM_NOT_FIPS;

    private final CmacKey key;

    public AesCmacPrimitive(CmacKey key)
            throws GeneralSecurityException {
        if (!FIPS_ALGORITHM.isCompatible()) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
        this.key = key;
    }
}
