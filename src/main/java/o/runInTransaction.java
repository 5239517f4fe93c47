/*
 * Exposes a boolean read from a value created once, at class initialisation, from Boolean.FALSE.
 */
package o;

public final class runInTransaction {
    private static final CreatePublicKeyCredentialException cachedValue = CredentialProviderPlayServicesImplonClearCredential4.read(Boolean.FALSE);

    /**
     * The cast and unboxing require read to return a non-null Boolean on that concrete type.
     * Otherwise a ClassCastException or NullPointerException is thrown.
     */
    public static final boolean readValue() {
        return (Boolean) ((CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0) cachedValue)
                .read();
    }
}
