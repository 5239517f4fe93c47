/*
 * Singleton access token. checkAccess returns a non-null token and throws GeneralSecurityException
 * on null, and only code in this package can obtain the instance.
 */
package o;

import java.security.GeneralSecurityException;

// secret key limited access
public final class SecretKeyAccess {
    private static final SecretKeyAccess INSTANCE = new SecretKeyAccess();

    private SecretKeyAccess() {
    }


    public static SecretKeyAccess checkAccess(SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        if (secretKeyAccess != null) {
            return secretKeyAccess;
        }
        throw new GeneralSecurityException("SecretKeyAccess is required");
    }

    static SecretKeyAccess getInstance() {
        return INSTANCE;
    }
}
