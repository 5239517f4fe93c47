package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named entry with its parameters, its origin and a timestamp, parcelled as safe-parcel fields 2
 * to 5 by FaceDetectionResultError.
 */
public final class FaceDetectionRectRotation extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new FaceDetectionResultError();
    public final String name;
    public final FaceDetectionRectCompanion params;
    public final String origin;
    public final long timestamp;

    public FaceDetectionRectRotation(String name, FaceDetectionRectCompanion params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        FaceDetectionResultError.writeRotation(this, parcel, flags);
    }
}
