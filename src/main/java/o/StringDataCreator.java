/*
 * Rebuilds a StringData from a safe parcel: it reads the object header to learn where the object
 * ends, walks field headers up to there, keeps a local for each known id, and passes all eight to
 * the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads StringData back from the safe-parcel form that its writeToParcel writes (2 to 7: the six ints, 8: flag,
 * 9: text).
 */
public final class StringDataCreator implements Parcelable.Creator<StringData> {
    @Override
    public StringData createFromParcel(Parcel parcel) {
        // end is the position just past this object, and the loop stops there rather than at the
        // parcel's end, since more data may follow the object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, so an empty object gives zeros, false
        // and a null text; an id seen twice keeps its later value.
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;
        boolean flag = false;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    first = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    second = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    third = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    fourth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    fifth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    sixth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown ids are skipped by their length, so a parcel with extra fields still
                // reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws a parse exception when the position is not exactly end, such as after a field
        // length ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringData(first, second, third, fourth, fifth, sixth, flag, text);
    }

    @Override
    public StringData[] newArray(int size) {
        return new StringData[size];
    }
}
