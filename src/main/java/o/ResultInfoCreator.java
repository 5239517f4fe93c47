/*
 * Rebuilds a ResultInfo from a parcel in the safe-parcel format: it reads fields by id until the
 * object's end, then passes them to the ResultInfo constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back what ResultInfo.writeToParcel writes: field 2 the code, 3 the message, 4 the detail, 5 the extra. */
public final class ResultInfoCreator implements Parcelable.Creator<ResultInfo> {
    @Override
    public ResultInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, code 0 and null strings; a field id
        // seen twice keeps its last value.
        int code = 0;
        String message = null;
        String detail = null;
        String extra = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    detail = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    extra = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown ids are skipped, so a parcel with extra fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails when the read position does not land exactly on end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResultInfo(code, message, detail, extra);
    }

    @Override
    public ResultInfo[] newArray(int size) {
        return new ResultInfo[size];
    }
}
