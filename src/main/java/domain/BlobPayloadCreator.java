/*
 * Rebuilds a SavedOffersPayloads.BlobPayload from a safe-parcel encoded Parcel. It reads the
 * object header to learn where the object ends, then reads field headers until that position.
 * Field ids 1, 2 and 3 fill the flag, the byte array and the string. Fields missing from the
 * parcel keep false or null.
 */
package domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BlobPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flag = false;
        SavedOffersPayloads.BlobPayload blobPayload;
        // The returned value is the parcel position where this object ends, and the loop below
        // stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        byte [] bytes = null;

        while(parcel.dataPosition() < end)
        {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch (fieldId)
            {
                case 1:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 2:
                    bytes = (byte[]) SafeParcelReader.createByteArray(parcel, header);
                    break;

                case 3:
                    text = SafeParcelReader.createString(parcel, header);
                    break;

                // Unknown ids are skipped by their length, so a parcel carrying extra fields still
                // decodes.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Fails if reading ended anywhere other than exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        blobPayload = new SavedOffersPayloads.BlobPayload(flag, bytes, text);
        return blobPayload;
    }

    @Override
    public final Object[] newArray(int size) {
        // Holds only nulls; callers fill it.
        SavedOffersPayloads.BlobPayload blobPayload[] = new SavedOffersPayloads.BlobPayload[size];
        return blobPayload;
    }
}
