/*
 * Rebuilds a MediaCallbackResultReceiverWhenMappings from a safe-parcel. Field 1 becomes the name
 * and field 2 is read into a list. Unknown fields are skipped, and the end position is checked
 * before the constructor gets both values.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

/** Reads back what MediaCallbackResultReceiverWhenMappings.writeToParcel writes: field 1 the name, 2 the items. */
public final class getKEY_INDEXannotations implements Parcelable.Creator<MediaCallbackResultReceiverWhenMappings> {
    @Override
    public MediaCallbackResultReceiverWhenMappings createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If field 1 is absent, the name stays null. If field 2 is absent, items stays an empty
        // list, never null.
        String name = null;
        List items = new ArrayList();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    // readList appends to the given list and resolves item classes with this
                    // class's loader, so a repeated field 2 adds to the same list.
                    SafeParcelReader.readList(parcel, header, items, getClass().getClassLoader());
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaCallbackResultReceiverWhenMappings(name, items);
    }

    @Override
    public MediaCallbackResultReceiverWhenMappings[] newArray(int size) {
        return new MediaCallbackResultReceiverWhenMappings[size];
    }
}
