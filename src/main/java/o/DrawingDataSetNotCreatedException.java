/*
 * A Parcelable value holding a status object, two strings and four arrays, written in a
 * header-framed layout with one numbered field per member. Reading is done by the CREATOR
 * instance, which has to map the same field numbers 1 to 7 back to the constructor arguments.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class DrawingDataSetNotCreatedException extends setBtnSize {
    public static final Parcelable.Creator<DrawingDataSetNotCreatedException> CREATOR = new GooglePlayServicesRepairableException();
    private final GooglePlayServicesAvailabilityException status;
    private final String message;
    private final String detail;
    private final setShouldSkipGmsCoreVersionCheck[] checks;
    private final GoogleAuthException[] errors;
    private final String[] tags;
    private final getIsAdIdFakeForDebugLogging[] loggings;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value aWM_ returns is passed to aWN_ after the last field, so every field write must
        // stay between these two calls.
        int aWM_ = setOnFocusForScrollListener.aWM_(parcel);
        setOnFocusForScrollListener.aXf_(parcel, 1, this.status, i, false);
        setOnFocusForScrollListener.aXh_(parcel, 2, this.message, false);
        setOnFocusForScrollListener.aXh_(parcel, 3, this.detail, false);
        setOnFocusForScrollListener.aXl_(parcel, 4, this.checks, i, false);
        setOnFocusForScrollListener.aXl_(parcel, 5, this.errors, i, false);
        setOnFocusForScrollListener.aXi_(parcel, 6, this.tags, false);
        setOnFocusForScrollListener.aXl_(parcel, 7, this.loggings, i, false);
        setOnFocusForScrollListener.aWN_(parcel, aWM_);
    }

    /**
     * The arrays are kept as the same references the caller passed, so later changes to them show
     * up in what gets parceled.
     */
    public DrawingDataSetNotCreatedException(GooglePlayServicesAvailabilityException status, String message, String detail, setShouldSkipGmsCoreVersionCheck[] checks, GoogleAuthException[] errors, String[] tags, getIsAdIdFakeForDebugLogging[] loggings) {
        this.status = status;
        this.message = message;
        this.detail = detail;
        this.checks = checks;
        this.errors = errors;
        this.tags = tags;
        this.loggings = loggings;
    }
}
