/*
 * Rebuilds a CallbackEntry from a Parcel in the safe-parcel format: the object header gives the
 * offset where the object ends, then the id in each field header picks whether a string, long,
 * boolean or nested parcelable is read into a local. Fields missing from the parcel keep null, 0
 * or false, and unknown ids are skipped rather than failing.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DetectionResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // read is the end offset of this object in the parcel, not a field value.
        int read = SafeParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        FaceDetectionRectRotation faceDetectionRectRotation2 = null;
        String str = null;
        String str2 = null;
        SupportedDocumentsLocalDataSource_FactoryInstanceHolder supportedDocumentsLocalDataSource_FactoryInstanceHolder = null;
        String str3 = null;
        long j = 0;
        FaceDetectionRectRotation faceDetectionRectRotation3 = null;
        long j2 = 0;
        long j3 = 0;
        FaceDetectionRectRotation faceDetectionRectRotation4 = null;
        while (parcel.dataPosition() < read) {
            // Each header packs the field id together with its size; getFieldId extracts the id
            // for the switch.
            int readInt = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    supportedDocumentsLocalDataSource_FactoryInstanceHolder = (SupportedDocumentsLocalDataSource_FactoryInstanceHolder) ((Parcelable) SafeParcelReader.createParcelable(parcel, readInt, SupportedDocumentsLocalDataSource_FactoryInstanceHolder.CREATOR));
                    break;
                case 5:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    faceDetectionRectRotation4 = (FaceDetectionRectRotation) ((Parcelable) SafeParcelReader.createParcelable(parcel, readInt, FaceDetectionRectRotation.CREATOR));
                    break;
                case 9:
                    j3 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 10:
                    faceDetectionRectRotation3 = (FaceDetectionRectRotation) ((Parcelable) SafeParcelReader.createParcelable(parcel, readInt, FaceDetectionRectRotation.CREATOR));
                    break;
                case 11:
                    j2 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 12:
                    // Field ids 8, 10 and 12 all use FaceDetectionRectRotation.CREATOR but land in
                    // separate locals.
                    faceDetectionRectRotation2 = (FaceDetectionRectRotation) ((Parcelable) SafeParcelReader.createParcelable(parcel, readInt, FaceDetectionRectRotation.CREATOR));
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the end offset, catching a malformed or misread
        // object.
        SafeParcelReader.ensureAtEnd(parcel, read);
        // Arguments follow field-id order 2 through 12 regardless of the local names; a repeated
        // id simply overwrites the earlier value.
        return new CallbackEntry(str, str3, supportedDocumentsLocalDataSource_FactoryInstanceHolder, j, z, str2, faceDetectionRectRotation4, j3, faceDetectionRectRotation3, j2, faceDetectionRectRotation2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a CallbackEntry array of length i with empty slots, for Parcelable array
        // creation.
        return new CallbackEntry[i];
    }
}
