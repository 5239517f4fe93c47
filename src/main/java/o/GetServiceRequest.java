/*
 * Carries the parameters of a service request and is written to a Parcel by
 * GetServiceRequestCreator. The constructor replaces null scopes, null feature arrays and null
 * extras with empty values before storing them. For versions below 2 it takes the account from an
 * account-accessor binder instead of using the account argument.
 */
package o;

import com.google.android.gms.common.Feature;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class GetServiceRequest extends setBtnSize {
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();
    /**
     * Shared zero-length arrays put in place of null, so the constructor never stores a null scope
     * or feature array. Because they are empty, sharing them across requests changes nothing for
     * any one request.
     */
    static final com.google.android.gms.common.api.Scope[] EMPTY_SCOPES = new com.google.android.gms.common.api.Scope[0];
    static final Feature[] EMPTY_FEATURES = new Feature[0];
    final int serviceVersion;
    private final String attributionTag;
    final int serviceId;
    String packageName;
    com.google.android.gms.common.api.Scope[] scopes;
    Account account;
    Bundle extras;
    final boolean enabled;
    boolean active;
    IBinder binder;
    Feature[] featureIds;
    final int mode;
    Feature[] otherFeatureIds;
    final int version;

    GetServiceRequest(int version, int serviceId, int serviceVersion, String packageName, IBinder binder, com.google.android.gms.common.api.Scope[] scopes, Bundle extras, Account account, Feature[] featureIds, Feature[] otherFeatureIds, boolean enabled, int mode, boolean active, String attributionTag) {
        Bundle resolvedExtras;
        Feature[] resolvedFeatureIds;
        Feature[] resolvedOtherFeatureIds;
        com.google.android.gms.common.api.Scope[] resolvedScopes = scopes == null ? EMPTY_SCOPES : scopes;
        if (extras != null) {
            resolvedExtras = extras;
        } else {
            // Each request gets its own new Bundle rather than a shared one. Bundle is mutable, so
            // a put on one request's extras would otherwise show up in every other request.
            resolvedExtras = new Bundle();
        }
        if (featureIds == null) {
            resolvedFeatureIds = EMPTY_FEATURES;
        } else {
            resolvedFeatureIds = featureIds;
        }
        if (otherFeatureIds == null) {
            resolvedOtherFeatureIds = EMPTY_FEATURES;
        } else {
            resolvedOtherFeatureIds = otherFeatureIds;
        }
        this.version = version;
        this.serviceId = serviceId;
        this.serviceVersion = serviceVersion;
        // Calling equals on the literal tolerates a null packageName, which is then stored as
        // null. A matching name is replaced by the literal instance itself.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // Versions below 2 carry an account accessor binder instead of the account itself.
        if (version < 2) {
            // A null binder gives a null account. On this branch the account argument is ignored
            // and the binder field is left null.
            this.account = binder != null ? com.google.android.gms.common.internal.AccountAccessor.getAccountBinderSafe(com.google.android.gms.common.internal.IAccountAccessor.Stub.asInterface(binder)) : null;
        } else {
            this.binder = binder;
            this.account = account;
        }
        this.scopes = resolvedScopes;
        this.extras = resolvedExtras;
        this.featureIds = resolvedFeatureIds;
        this.otherFeatureIds = resolvedOtherFeatureIds;
        this.enabled = enabled;
        this.mode = mode;
        this.active = active;
        this.attributionTag = attributionTag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The field layout lives in GetServiceRequestCreator, so any change to this class's fields
        // has to be matched there.
        GetServiceRequestCreator.writeToParcel(this, parcel, flags);
    }

    public final String getAttributionTag() {
        return this.attributionTag;
    }
}
