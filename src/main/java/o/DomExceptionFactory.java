/*
 * Forwards a double to a factory call and returns the resulting exception.
 */
package o;

public final class DomExceptionFactory {
    public static final GetPublicKeyCredentialDomException create(double d) {
        return CredentialProviderPlayServicesImplonClearCredential1.create(d);
    }
}
