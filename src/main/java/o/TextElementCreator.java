/*
 * Rebuilds a TextElement from a safe-parcel record. The object header tells where the record ends,
 * and the loop walks field headers up to that point, filling local values by field id and skipping
 * ids it does not know. A field absent from the parcel leaves its value null. ensureAtEnd then
 * checks that the walk stopped exactly at the recorded end before the four values go to the
 * constructor.
 */
package o;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

/** Reads a TextElement back from the fields its writeToParcel writes (1: label, 2: bounds, 3: items, 4: text). */
public final class TextElementCreator implements Parcelable.Creator<TextElement> {
    @Override
    public final TextElement createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        Rect bounds = null;
        List items = null;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    bounds = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
                    break;
                case 3:
                    // A new list is made each time field 3 appears, so a repeated field 3 replaces
                    // the earlier items instead of adding to them.
                    items = new ArrayList();
                    // List elements are loaded with TextElement's class loader.
                    SafeParcelReader.readList(parcel, header, items, TextElement.class.getClassLoader());
                    break;
                case 4:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextElement(label, bounds, items, text);
    }

    @Override
    public final TextElement[] newArray(int size) {
        return new TextElement[size];
    }
}
