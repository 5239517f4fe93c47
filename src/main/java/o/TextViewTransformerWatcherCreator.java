package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a TextViewTransformerWatcher back from the fields its writeToParcel writes (2: version, 3: name). */
public final class TextViewTransformerWatcherCreator implements Parcelable.Creator<TextViewTransformerWatcher> {
    @Override
    public final TextViewTransformerWatcher createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If field 2 is absent, version stays 0; if field 3 is absent, name stays null. A repeated
        // id keeps the last value read.
        int version = 0;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are passed over by the size their header gives, so records with
                    // extra fields still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails when the walk did not stop exactly at the end the object header recorded.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextViewTransformerWatcher(version, name);
    }

    @Override
    public final TextViewTransformerWatcher[] newArray(int size) {
        return new TextViewTransformerWatcher[size];
    }
}
