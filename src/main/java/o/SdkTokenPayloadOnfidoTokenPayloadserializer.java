/*
 * Rebuilds the payload object from a Parcel written in the safe-parcel layout. The object header
 * gives the offset where this object's data ends, and field headers are read until that offset.
 * The values of field 1 (a typed array) and field 2 (an int) go to the two-argument constructor.
 * newArray only allocates an array of the requested size, with every slot null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SdkTokenPayloadOnfidoTokenPayloadserializer implements Parcelable.Creator<SdkTokenPayloadOnfidoTokenPayloadCompanion> {

    @Override
    public final SdkTokenPayloadOnfidoTokenPayloadCompanion[] newArray(int i) {
        return new SdkTokenPayloadOnfidoTokenPayloadCompanion[i];
    }

    @Override
    public final SdkTokenPayloadOnfidoTokenPayloadCompanion createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end offset of this object's data, not a field count;
        // the loop compares dataPosition against it, so fields of any following data are not read
        // here.
        int readVar = SafeParcelReader.validateObjectHeader(parcel);
        toBundle[] bundles = null;
        int version = 0;
        // Fields may arrive in any order. If an id appears twice, the later value wins, and an
        // absent field leaves bundles null or version 0 for the constructor.
        while (parcel.dataPosition() < readVar) {
            int index = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(index)) {
                case 1:
                    bundles = SafeParcelReader.createTypedArray(parcel, index, toBundle.CREATOR);
                    break;
                case 2:
                    // Reads the int field.
                    version = SafeParcelReader.readInt(parcel, index);
                    break;
                default:
                    // skipUnknownField moves past the field by the size in its header, so a parcel
                    // with extra field ids still reads.
                    SafeParcelReader.skipUnknownField(parcel, index);
                    break;
            }
        }

        // Throws when reading did not stop exactly at the end offset, for example when a field's
        // stated size ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, readVar);
        return new SdkTokenPayloadOnfidoTokenPayloadCompanion(bundles, version);
    }
}
