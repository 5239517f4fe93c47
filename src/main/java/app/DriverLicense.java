/*
 * Immutable parcelable record holding a required SignInPassword owner, an optional name and an int
 * version. Instances come from the Builder or from toBuilder, which copies an existing record into
 * a fresh Builder. Both paths end in the package-private constructor, which rejects a null owner.
 * equals compares all three fields, hashCode covers only owner and name, and writeToParcel emits
 * the fields under ids 1 to 3 for CREATOR to read back.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.common.internal.Preconditions;

import core.ParcelableBase;
import o.ObjectUtils;
import o.ParcelWriter;

@Deprecated
public class DriverLicense extends ParcelableBase {
    /**
     * Rebuilds instances from parcels written by writeToParcel.
     */
    public static final Parcelable.Creator<DriverLicense> CREATOR = new DriverLicenseCreator();
    private final SignInPassword owner;
    private final String name;
    private final int version;

    DriverLicense(SignInPassword owner, String name, int version) {
        // A Builder whose owner was never set fails here, because its owner field defaults to
        // null.
        this.owner = Preconditions.checkNotNull(owner);
        this.name = name;
        this.version = version;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder toBuilder(DriverLicense driverLicense) {
        Preconditions.checkNotNull(driverLicense);
        Builder builder = builder();
        builder.setOwner(driverLicense.getOwner());
        builder.setVersion(driverLicense.version);
        String name = driverLicense.name;
        // The Builder's name already starts as null, so skipping this call for a null name gives
        // the same result.
        if (name != null) {
            builder.setName(name);
        }
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (!(obj instanceof DriverLicense)) {
            return false;
        }
        DriverLicense driverLicense = (DriverLicense) obj;
        if (ObjectUtils.areEqual(this.owner, driverLicense.owner) && ObjectUtils.areEqual(this.name, driverLicense.name) && this.version == driverLicense.version) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // version is left out of the hash, which stays consistent with equals: equal records share
        // owner and name, so their hashes match.
        return ObjectUtils.hash(this.owner, this.name);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header start offset is passed to finishHeader, which closes the block after the
        // three fields are written.
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, getOwner(), flags, false);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeInt(parcel, 3, this.version);
        ParcelWriter.finishHeader(parcel, start);
    }

    public SignInPassword getOwner() {
        return this.owner;
    }

    @Deprecated
    public static final class Builder {
        private String name;
        private SignInPassword owner;
        private int version;

        /**
         * A missing owner is not checked here; the constructor's checkNotNull throws instead.
         */
        public DriverLicense build() {
            return new DriverLicense(this.owner, this.name, this.version);
        }

        public final Builder setVersion(int version) {
            this.version = version;
            return this;
        }

        public final Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setOwner(SignInPassword owner) {
            this.owner = owner;
            return this;
        }
    }
}
