package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The safe parcelable that {@link AfterTextChangedCreator} reads: a version (field 1), the binder of the account
 * accessor (field 2), the connection result (field 3) and two flags (fields 4 and 5). It writes them back under the
 * same ids.
 */
public final class AfterTextChangedListener extends setBtnSize {
    public static final Parcelable.Creator<AfterTextChangedListener> CREATOR = new AfterTextChangedCreator();

    final int versionCode;
    final IBinder binder;
    private final ConnectionResult connectionResult;
    private final boolean firstFlag;
    private final boolean secondFlag;

    AfterTextChangedListener(int versionCode, IBinder binder, ConnectionResult connectionResult, boolean firstFlag,
                             boolean secondFlag) {
        this.versionCode = versionCode;
        this.binder = binder;
        this.connectionResult = connectionResult;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeIBinder(parcel, 2, binder, false);
        SafeParcelWriter.writeParcelable(parcel, 3, connectionResult, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 4, firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 5, secondFlag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
