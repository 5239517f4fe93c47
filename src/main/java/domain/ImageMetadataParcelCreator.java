/*
 * Rebuilds an ImageMetadataParcel from a parcel in SafeParcel form. It reads field headers in a
 * loop and assigns each value by its field id, so the fields may come in any order. A field that
 * is absent keeps its zero default.
 */
package domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back what ImageMetadataParcel.writeToParcel writes: 1 the rotation, 2 the scale, 3 the flags,
 * 4 the timestamp, 5 the mode.
 */
public final class ImageMetadataParcelCreator implements Parcelable.Creator<ImageMetadataParcel> {
    @Override
    public ImageMetadataParcel createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so reading stops before any data that follows
        // this object in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int rotation = 0;
        int scale = 0;
        int flags = 0;
        long timestamp = 0L;
        int mode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    rotation = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    scale = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    flags = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    mode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets a parcel that carries extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails when the loop did not stop exactly at the object's end, which catches a field that
        // overran its bounds.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ImageMetadataParcel(rotation, scale, flags, timestamp, mode);
    }

    @Override
    public ImageMetadataParcel[] newArray(int size) {
        return new ImageMetadataParcel[size];
    }
}
