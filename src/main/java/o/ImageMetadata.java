/*
 * Carries five fixed numeric values across a Parcel. The constructor sets them once, and
 * writeToParcel writes each under its own field id inside a sized header, for CREATOR to read
 * back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A safe parcelable of four int fields (1 to 4) and a long field 5, as ImageMetadataCreator reads it back. */
public final class ImageMetadata extends setBtnSize {
    public static final Parcelable.Creator<ImageMetadata> CREATOR = new ImageMetadataCreator();
    public final int field1;
    public final int field2;
    public final int field3;
    public final int field4;
    public final long field5;

    public ImageMetadata(int field1, int field2, int field3, int field4, long field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Keeps the header start so that finishObjectHeader can go back and record the object's
        // length once all fields are written; readers use that length to find where the object
        // ends.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The ids 1 to 5 must match the ids the creator reads, or values land in the wrong fields.
        SafeParcelWriter.writeInt(parcel, 1, this.field1);
        SafeParcelWriter.writeInt(parcel, 2, this.field2);
        SafeParcelWriter.writeInt(parcel, 3, this.field3);
        SafeParcelWriter.writeInt(parcel, 4, this.field4);
        SafeParcelWriter.writeLong(parcel, 5, this.field5);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
