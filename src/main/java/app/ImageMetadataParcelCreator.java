/*
 * Rebuilds an ImageMetadataParcel from a safe-parcel stream. It reads the object header to find
 * where the object ends, then reads field headers one by one, dispatching on each field id until
 * that end is reached. Finally it checks the position against the end before building the value.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back what ImageMetadataParcel.writeToParcel writes: 2 the type, 3 the width, 4 the height,
 * 5 the flags, 6 the scale.
 */
public final class ImageMetadataParcelCreator implements Parcelable.Creator<ImageMetadataParcel> {
    @Override
    public final ImageMetadataParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each field starts at zero, so a field the writer left out is read as zero.
        int type = 0;
        int width = 0;
        int height = 0;
        int flags = 0;
        float scale = 0.0f;
        // The loop stops at the end offset taken from the object header, so it never reads past
        // this object's bytes.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    flags = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    scale = SafeParcelReader.readFloat(parcel, header);
                    break;
                // An unknown field id is skipped by its own header's length, so extra fields from
                // a writer do not break reading.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This check fails if reading stopped anywhere other than the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ImageMetadataParcel(type, width, height, flags, scale);
    }

    @Override
    public final ImageMetadataParcel[] newArray(int size) {
        return new ImageMetadataParcel[size];
    }
}
