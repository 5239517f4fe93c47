/*
 * Rebuilds a result object from a parcel in safe-parcel form. It reads the object header to find
 * where the data ends, then loops over field headers and stores each known field id from 2 to 12
 * in a local, skipping any other id. It finally checks that reading stopped at the end and passes
 * every local to the result's constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Provides the sized array that Parcelable array unmarshalling needs.
        return new MotionUploadFragmentspecialinlinedviewModelsdefault4[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each local starts at its default (null, 0, false or 0.0f), and that default is what the
        // constructor receives for any field missing from the parcel.
        float floatValue = 0.0f;
        // end is the position where this object's data stops, and the loop reads only while the
        // parcel position is below it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        isMicMutedByAnotherApp parcelable5 = null;
        isMicMutedByAnotherApp parcelable4 = null;
        isMicMutedByAnotherApp parcelable3 = null;
        getFileType[] types = null;
        String text8 = null;
        String text6 = null;
        int int12 = 0;
        int int11 = 0;
        int int9 = 0;
        boolean flag10 = false;
        // Fields may arrive in any order, and a repeated id overwrites the earlier value; for
        // example, two id 9 entries keep the second int.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    types = SafeParcelReader.createTypedArray(parcel, header, getFileType.CREATOR);
                    break;
                case 3:
                    parcelable3 = (isMicMutedByAnotherApp) SafeParcelReader.createParcelable(parcel, header, isMicMutedByAnotherApp.CREATOR);
                    break;
                case 4:
                    parcelable4 = (isMicMutedByAnotherApp) SafeParcelReader.createParcelable(parcel, header, isMicMutedByAnotherApp.CREATOR);
                    break;
                case 5:
                    parcelable5 = (isMicMutedByAnotherApp) SafeParcelReader.createParcelable(parcel, header, isMicMutedByAnotherApp.CREATOR);
                    break;
                case 6:
                    text6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    floatValue = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    text8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    int9 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    flag10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    int11 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    int12 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped over their encoded length, so extra fields do not
                    // break parsing of the known ones.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Rejects the parcel if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field id order from 2 to 12.
        return new MotionUploadFragmentspecialinlinedviewModelsdefault4(types, parcelable3, parcelable4, parcelable5, text6, floatValue, text8, int9, flag10, int11, int12);
    }
}
