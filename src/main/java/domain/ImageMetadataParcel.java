/*
 * Immutable image metadata (rotation, scale, flags, timestamp, mode) that can be sent through an
 * Android Parcel and turned into an upright-rotation Matrix. writeToParcel writes each field under
 * a fixed numeric id between an object header and its finish call, and CREATOR supplies the
 * reading side.
 */
package domain;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.mlkit.vision.common.internal.ImageUtils;

import core.ParcelableBase;
import o.ParcelWriter;

public final class ImageMetadataParcel extends ParcelableBase {
    public static final Parcelable.Creator<ImageMetadataParcel> CREATOR = new ImageMetadataParcelCreator();
    public final int flags;
    public final int mode;
    public final int rotation;
    public final int scale;
    public final long timestamp;

    /**
     * The parameter order differs from the field order and the parcel ids, so callers must pass
     * rotation, scale, flags, timestamp and then mode.
     */
    public ImageMetadataParcel(int rotation, int scale, int flags, long timestamp, int mode) {
        this.rotation = rotation;
        this.scale = scale;
        this.flags = flags;
        this.timestamp = timestamp;
        this.mode = mode;
    }

    public Matrix toMatrix() {
        return ImageUtils.getInstance().getUprightRotationMatrix(this.rotation, this.scale, this.mode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        // The returned header position must be passed to finishObjectHeader after all fields are
        // written.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.rotation);
        ParcelWriter.writeInt(parcel, 2, this.scale);
        ParcelWriter.writeInt(parcel, 3, this.flags);
        ParcelWriter.writeLong(parcel, 4, this.timestamp);
        ParcelWriter.writeInt(parcel, 5, this.mode);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
