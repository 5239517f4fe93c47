/*
 * Rebuilds a BoundedRegion from a safe-parcel by walking its numbered fields: 1 is the title
 * string, 2 a Rect, 3 a list of Points and 4 the label string. Unknown ids are skipped, so a
 * parcel with extra fields still reads.
 */
package o;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class RegionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Gives Parcel a correctly typed array when it reads arrays of this type.
        return new BoundedRegion[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, which bounds the field loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String title = null;
        Rect rect = null;
        ArrayList points = null;
        String label = null;
        // Fields may arrive in any order, and a repeated id overwrites the earlier value. A
        // missing field stays null and is passed to BoundedRegion as null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                title = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                rect = (Rect) SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
            } else if (fieldId == 3) {
                points = SafeParcelReader.createTypedList(parcel, header, Point.CREATOR);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                label = SafeParcelReader.createString(parcel, header);
            }
        }
        // Fails unless reading stopped exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BoundedRegion(title, rect, points, label);
    }
}
