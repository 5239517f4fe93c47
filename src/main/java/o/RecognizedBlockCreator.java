/*
 * Rebuilds a RecognizedBlock from a SafeParcel-formatted Parcel by reading tagged fields until the
 * object's recorded end position. It acts as the Parcelable.Creator, so newArray supplies typed
 * arrays.
 */
package o;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class RecognizedBlockCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute parcel position where this object's
        // data ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel stays null and reaches the RecognizedBlock constructor
        // as null.
        String value = null;
        Rect rect = null;
        ArrayList points = null;
        String tag = null;
        ArrayList sides = null;
        // Fields may arrive in any order; each header packs the field id together with the field's
        // size.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                value = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                Parcelable.Creator<Rect> creator = Rect.CREATOR;
                rect = (Rect) SafeParcelReader.createParcelable(parcel, header, creator);
            } else if (fieldId == 3) {
                points = SafeParcelReader.createTypedList(parcel, header, Point.CREATOR);
            } else if (fieldId == 4) {
                tag = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                sides = SafeParcelReader.createTypedList(parcel, header, DocumentSide.CREATOR);
            }
        }
        // Throws if reading finished anywhere other than the recorded end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RecognizedBlock(value, rect, points, tag, sides);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null slots, as Parcelable.Creator requires.
        return new RecognizedBlock[i];
    }
}
