/*
 * Immutable detection record of landmarks, two bounds, a label, a score, a tag and a validity
 * flag, written to a parcel field by field under an object header.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetectionResult extends ParcelableBase {
    public static final Parcelable.Creator<DetectionResult> CREATOR = new DetectionResultCreator();
    public final Landmark[] landmarks;
    public final Bounds bounds;
    public final Bounds cropBounds;
    public final String label;
    public final float score;
    public final String tag;
    public final boolean valid;
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Field ids run from 2 to 8 in declaration order, and the parcel flags n are passed on to
        // the array and to both nested bounds.
        final int n2 = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeTypedArray(parcel, 2, this.landmarks, n, false);
        ParcelWriter.writeParcelable(parcel, 3, this.bounds, n, false);
        ParcelWriter.writeParcelable(parcel, 4, this.cropBounds, n, false);
        ParcelWriter.writeString(parcel, 5, this.label, false);
        ParcelWriter.writeFloat(parcel, 6, this.score);
        ParcelWriter.writeString(parcel, 7, this.tag, false);
        ParcelWriter.writeBoolean(parcel, 8, this.valid);
        ParcelWriter.finishObjectHeader(parcel, n2);
    }
    
    /**
     * Stores each argument as given, so the landmarks array is shared with the caller rather than
     * copied.
     */
    public DetectionResult(final Landmark[] landmarks, final Bounds bounds, final Bounds cropBounds, final String label, final float score, final String tag, final boolean valid) {
        this.landmarks = landmarks;
        this.bounds = bounds;
        this.cropBounds = cropBounds;
        this.label = label;
        this.score = score;
        this.tag = tag;
        this.valid = valid;
    }
}
