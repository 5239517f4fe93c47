/*
 * Rebuilds a sendPendingEventslambda2lambda1 from a safe-parcel. It walks the field headers up to
 * the object's end, keeps field 2 as the token reference id and field 3 as the token provider,
 * skips any other field id, and then calls the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a sendPendingEventslambda2lambda1 from a parcel: the token reference id (field 2) and the
 * token provider (field 3) that its writeToParcel writes.
 */
public final class accesslogFailedEvent implements Parcelable.Creator<sendPendingEventslambda2lambda1> {
    @Override
    public final sendPendingEventslambda2lambda1 createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end offset of this object's data, and the loop below
        // reads headers only up to that offset.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String tokenReferenceId = null;
        // If the parcel lacks field 3 this stays 0, and if it lacks field 2 tokenReferenceId stays
        // null, so a missing field reaches the constructor as its default.
        int tokenProvider = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    tokenReferenceId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    tokenProvider = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new sendPendingEventslambda2lambda1(tokenReferenceId, tokenProvider);
    }

    @Override
    public final sendPendingEventslambda2lambda1[] newArray(int size) {
        return new sendPendingEventslambda2lambda1[size];
    }
}
