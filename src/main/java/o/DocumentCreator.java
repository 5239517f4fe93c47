/*
 * Rebuilds a Document from a safe-parcel by walking its numbered fields: field 1 is read as the
 * title string and field 2 as a typed list of Page objects via Page.CREATOR. Any other field id is
 * skipped, so a parcel carrying extra fields still reads.
 */
package o;

import com.onfido.android.sdk.capture.upload.Document;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class DocumentCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Document[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object's data ends, and the
        // loop reads fields until it reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel stays null and reaches Document as null, and a repeated
        // field id overwrites the earlier value.
        ArrayList pages = null;
        String title = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                title = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                pages = SafeParcelReader.createTypedList(parcel, header, Page.CREATOR);
            }
        }
        // Fails if reading did not stop exactly at the recorded end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Document(title, pages);
    }
}
