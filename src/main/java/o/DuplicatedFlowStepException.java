/*
 * A Parcelable pair of an int and a boolean, written inside one header-framed object as fields 2
 * and 3. The CREATOR instance reads it back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class DuplicatedFlowStepException extends setBtnSize {
    public static final Parcelable.Creator<DuplicatedFlowStepException> CREATOR = new EnterpriseFeaturesInvalidLogoCobrandingException();
    public final int write;
    public final boolean RemoteActionCompatParcelizer;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int aWM_ = setOnFocusForScrollListener.aWM_(parcel);
        // Field numbers start at 2, so a reader keyed on these ids must not expect a field 1.
        setOnFocusForScrollListener.aXa_(parcel, 2, this.write);
        setOnFocusForScrollListener.aWP_(parcel, 3, this.RemoteActionCompatParcelizer);
        setOnFocusForScrollListener.aWN_(parcel, aWM_);
    }

    public DuplicatedFlowStepException(int value, boolean enabled) {
        this.write = value;
        this.RemoteActionCompatParcelizer = enabled;
    }
}
