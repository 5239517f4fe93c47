/*
 * Loading this class calls create on a new camera factory, then read twice, then verify. verify
 * calls read on a provider factory and registers the camera factory unless RegistrationPolicy
 * reports restricted. A GeneralSecurityException aborts class initialization.
 */
package o;

import java.security.GeneralSecurityException;

public final class CryptoRegistration {
    static {
        new o.OnfidoCameraFactory().create();
        SDKConfigRepository_Factory.read();
        SDKConfigRepository_Factory.read();
        try {
            verify();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void verify() throws GeneralSecurityException {
        o.DocCaptureCameraConfigProvider_Factory.read();
        if (!o.RegistrationPolicy.isRestricted()) {
            o.OnfidoCameraFactory.register();
        }
    }
}
