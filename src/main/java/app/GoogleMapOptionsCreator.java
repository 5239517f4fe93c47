/*
 * Rebuilds GoogleMapOptions from a SafeParcel. createFromParcel reads the object header to find
 * where the object ends, then reads tagged fields in whatever order they appear. Each field is
 * dispatched on its id into a local variable. After the object is checked to end exactly there,
 * the locals go to the GoogleMapOptions constructor. Fields missing from the parcel keep their
 * defaults.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the absolute parcel position where this object's data ends, and it
        // bounds the read loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Float and Integer objects stay null when their fields are absent, which sets them apart
        // from a value actually sent.
        Float float17 = null;
        Float float16 = null;
        int index = 0;
        // Every byte flag starts at -1, the value passed on when its field never appears in the
        // parcel.
        byte flag2 = -1;
        byte flag3 = -1;
        byte flag6 = -1;
        byte flag7 = -1;
        byte flag8 = -1;
        byte flag9 = -1;
        byte flag10 = -1;
        byte flag11 = -1;
        byte flag12 = -1;
        byte flag14 = -1;
        byte flag15 = -1;
        byte flag19 = -1;
        String psting = null;
        Integer integ = null;
        LatLngBounds bounds = null;
        CameraPosition pos = null;
        while (parcel.dataPosition() < end) {
            // Each header packs a field id and a size; the size lets the typed readers and
            // skipUnknownField advance by exactly one field.
            int readValuepos = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readValuepos)) {
                case 2:
                    flag2 = SafeParcelReader.readByte(parcel, readValuepos);
                    break;
                case 3:
                    flag3 = SafeParcelReader.readByte(parcel, readValuepos);
                    break;
                case 4:
                    index = SafeParcelReader.readInt(parcel, readValuepos);
                    break;
                case 5: {
                    // Nested objects are read through their own CREATOR, so a CameraPosition is
                    // parsed the same way as this object.
                    Parcelable.Creator<CameraPosition> creator = CameraPosition.CREATOR;
                    pos = (CameraPosition) SafeParcelReader.createParcelable(parcel, readValuepos, creator);
                    break;
                }
                case 6:
                    flag6 = SafeParcelReader.readByte(parcel, readValuepos);
                    break;
                case 7:
                    flag7 = SafeParcelReader.readByte(parcel, readValuepos);
                    break;
                case 8:
                    flag8 = SafeParcelReader.readByte(parcel, readValuepos);
                    break;
                case 9:
                    flag9 = SafeParcelReader.readByte(parcel, readValuepos);
                    break;
                case 10:
                    flag10 = SafeParcelReader.readByte(parcel, readValuepos);
                    break;
                case 11:
                    flag11 = SafeParcelReader.readByte(parcel, readValuepos);
                    break;
                case 12:
                    flag12 = SafeParcelReader.readByte(parcel, readValuepos);
                    break;
                case 14:
                    flag14 = SafeParcelReader.readByte(parcel, readValuepos);
                    break;
                case 15:
                    flag15 = SafeParcelReader.readByte(parcel, readValuepos);
                    break;
                case 16:
                    float16 = SafeParcelReader.readFloatObject(parcel, readValuepos);
                    break;
                case 17:
                    float17 = SafeParcelReader.readFloatObject(parcel, readValuepos);
                    break;
                case 18: {
                    Parcelable.Creator<LatLngBounds> creator = LatLngBounds.CREATOR;
                    bounds = (LatLngBounds) SafeParcelReader.createParcelable(parcel, readValuepos, creator);
                    break;
                }
                case 19:
                    flag19 = SafeParcelReader.readByte(parcel, readValuepos);
                    break;
                case 20:
                    integ = (Integer) SafeParcelReader.readIntegerObject(parcel, readValuepos);
                    break;
                case 21:
                    psting = SafeParcelReader.createString(parcel, readValuepos);
                    break;
                // Ids not listed, including 1 and 13, are skipped rather than rejected, so a
                // parcel carrying extra fields still decodes.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readValuepos);
                    break;
            }
        }
        // Fails when reading did not stop exactly at the end position, catching a field whose size
        // ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order: 2, 3, 4, 5, 6 to 12, 14 to 19, 20, 21. A new field
        // needs a case above and a slot here in the same order.
        return new GoogleMapOptions(flag2, flag3, index, pos, flag6, flag7, flag8, flag9, flag10, flag11, flag12,
                flag14, flag15, float16, float17, bounds, flag19, integ, psting);
    }

    @Override
    public final Object[] newArray(int size) {
        // Arrays are typed as GoogleMapOptions, so code that casts the result to
        // GoogleMapOptions[] works.
        return new GoogleMapOptions[size];
    }
}
