/*
 * Immutable description of an image (type, width, height, flags, scale) that writes itself into an
 * Android Parcel as one framed object. writeToParcel opens a header through ParcelWriter, writes
 * each field under its numeric id, then closes the header at the recorded position. CREATOR
 * supplies the Parcelable creator used when reading one back.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import core.ParcelableBase;
import o.ParcelWriter;

public final class ImageMetadataParcel extends ParcelableBase {
    public static final Parcelable.Creator<ImageMetadataParcel> CREATOR = new ImageMetadataParcelCreator();
    public final int type;
    public final int width;
    public final int height;
    public final int flags;
    public final float scale;

    public ImageMetadataParcel(int type, int width, int height, int flags, float scale) {
        this.type = type;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.scale = scale;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is given back to finishObjectHeader only after setFields has
        // written every field, so all five fields fall between the two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        setFields(parcel);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    // Field ids start at 2.
    private void setFields(Parcel parcel) {
        ParcelWriter.writeInt(parcel, 2, this.type);
        ParcelWriter.writeInt(parcel, 3, this.width);
        ParcelWriter.writeInt(parcel, 4, this.height);
        ParcelWriter.writeInt(parcel, 5, this.flags);
        ParcelWriter.writeFloat(parcel, 6, this.scale);
    }
}
