/*
 * Declares three Play services Feature constants, each with version 1, and ALL holds the same
 * three objects in that order.
 */
package o;

import com.google.android.gms.common.Feature;

public final class CredentialFeatures {
    public static final Feature GET_CREDENTIAL;
    public static final Feature CREDENTIAL_REGISTRY;
    public static final Feature CLEAR_REGISTRY;
    public static final Feature[] ALL;

    static {
        GET_CREDENTIAL = new Feature(
                "GET_CREDENTIAL", 1L);
        CREDENTIAL_REGISTRY = new Feature(
                "CREDENTIAL_REGISTRY", 1L);
        CLEAR_REGISTRY = new Feature("CLEAR_REGISTRY",
                1L);
        ALL = new Feature[]{GET_CREDENTIAL,
                CREDENTIAL_REGISTRY, CLEAR_REGISTRY};
    }
}
