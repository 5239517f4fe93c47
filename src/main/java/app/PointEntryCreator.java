/*
 * Rebuilds a PointEntry from a SafeParcelReader-framed parcel, reading tagged fields until it
 * reaches the end position validated from the object header.
 */
package app;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PointEntryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults, so a missing id gives 0 and a missing point gives
        // null.
        PointF pointF = null;
        int i = 0;
        // Fields may arrive in any order: id 1 is the int, id 2 is the PointF, and any other id is
        // skipped instead of failing the read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                pointF = (PointF) SafeParcelReader.createParcelable(parcel, header, PointF.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the framed end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PointEntry(i, pointF);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PointEntry[i];
    }
}
