/*
 * Immutable pair of an installation id and an auth token, either of which may be null. Equality
 * and hashing are value-based over both fields, and toString prints both values as they are.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseInstallationId {
    private final String authToken;
    private final String fid;

    public FirebaseInstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    public final String toString() {
        return "FirebaseInstallationId(fid=" + this.fid + ", authToken=" + this.authToken + ')';
    }

    public final int hashCode() {
        String fid = this.fid;
        // A null field contributes 0, so a null fid with token "a" hashes to 0*31 + 97 = 97.
        int hash = (fid == null ? 0 : fid.hashCode()) * 31;
        String authToken = this.authToken;
        return hash + (authToken != null ? authToken.hashCode() : 0);
    }

    public final String getFid() {
        return this.fid;
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FirebaseInstallationId)) {
                return false;
            }
            FirebaseInstallationId firebaseInstallationId = (FirebaseInstallationId) other;
            // Intrinsics.areEqual is null-safe, so two null fids count as equal, and then the
            // tokens decide.
            if (!Intrinsics.areEqual(this.fid, firebaseInstallationId.fid) || !Intrinsics.areEqual(this.authToken, firebaseInstallationId.authToken)) {
                return false;
            }
        }
        return true;
    }
}
