/*
 * Parcelable record holding a version code, an optional binder, a ConnectionResult payload and two
 * flags. writeToParcel stores them as numbered fields between a header and its finish call. The
 * creator turns a parcel back into an instance. Equality looks only at the payload and at the
 * account-accessor interface derived from the binder.
 */
package o;

import core.ParcelableBase;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

public final class BinderParcelable extends ParcelableBase {
    /**
     * The creator must read the field numbers 1 to 5 that writeToParcel writes.
     */
    public static final Parcelable.Creator<BinderParcelable> CREATOR = new BinderParcelableCreator();
    final IBinder binder;
    private final ConnectionResult payload;
    private final boolean firstFlag;
    private final boolean secondFlag;
    final int versionCode;

    BinderParcelable(int version, IBinder binder, ConnectionResult payload, boolean firstFlag, boolean secondFlag) {
        this.versionCode = version;
        this.binder = binder;
        this.payload = payload;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof BinderParcelable)) {
            return false;
        }
        BinderParcelable other = (BinderParcelable) o;
        // The version code and both flags are ignored here, so records that differ only in those
        // fields are equal.
        return this.payload.equals(other.payload) && EqualityUtils.areEqual(getBinderInterface(), other.getBinderInterface());
    }


    public final IAccountAccessor getBinderInterface() {
        IBinder iBinder = this.binder;
        // A null binder gives a null interface, so two records without binders match on this part
        // of equals.
        return iBinder == null ? null : IAccountAccessor.Stub.asInterface(iBinder);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header value marks where this record starts and must be passed to finishHeader after
        // the last field is written.
        int header = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.versionCode);
        ParcelWriter.writeBinder(dest, 2, this.binder, false);
        ParcelWriter.writeParcelable(dest, 3, this.payload, flags, false);
        ParcelWriter.writeBoolean(dest, 4, this.firstFlag);
        ParcelWriter.writeBoolean(dest, 5, this.secondFlag);
        ParcelWriter.finishHeader(dest, header);
    }

    public final ConnectionResult getPayload() {
        return this.payload;
    }
}
