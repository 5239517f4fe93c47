/*
 * Rebuilds a MediaCallbackResultReceiverKt from a safe-parcel. It reads headers up to the object's
 * end offset, decodes fields 1 to 5 by their id and skips any other id. It then checks that
 * reading stopped at the end and passes all five values to the constructor. Fields may come in any
 * order, and any field that is absent arrives as null.
 */
package o;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

/** Reads a MediaCallbackResultReceiverKt back from the fields its writeToParcel writes (1: name, 2: bounds, 3: items, 4: label, 5: tags). */
public final class allocateAll implements Parcelable.Creator<MediaCallbackResultReceiverKt> {
    @Override
    public final MediaCallbackResultReceiverKt createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        Rect bounds = null;
        List items = null;
        String label = null;
        List tags = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    // Field 2 is read through Rect.CREATOR, so it must hold a Rect written as a
                    // parcelable.
                    bounds = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
                    break;
                case 3:
                    // A new list is made each time this id appears, so if field 3 came twice only
                    // the last reading would stay; field 5 works the same way.
                    items = new ArrayList();
                    SafeParcelReader.readList(parcel, header, items, MediaCallbackResultReceiverKt.class.getClassLoader());
                    break;
                case 4:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    tags = new ArrayList();
                    SafeParcelReader.readList(parcel, header, tags, MediaCallbackResultReceiverKt.class.getClassLoader());
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd throws if the reading position does not land exactly on the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaCallbackResultReceiverKt(name, bounds, items, label, tags);
    }

    @Override
    public final MediaCallbackResultReceiverKt[] newArray(int size) {
        return new MediaCallbackResultReceiverKt[size];
    }
}
