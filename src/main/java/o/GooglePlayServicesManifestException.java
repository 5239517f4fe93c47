/*
 * Immutable parcelable pair of an int and a boolean, written as safe-parcel fields 1 and 2. It is
 * read back by GooglePlayServicesIncorrectManifestValueException, whose field ids match these.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class GooglePlayServicesManifestException extends setBtnSize {
    public static final Parcelable.Creator<GooglePlayServicesManifestException> CREATOR = new GooglePlayServicesIncorrectManifestValueException();
    private final int value;
    private final boolean enabled;

    public GooglePlayServicesManifestException(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int currentValue = this.value;
        // Both writes sit between the header calls so the object's size is closed correctly.
        int headerStart = setOnFocusForScrollListener.beginObjectHeader(parcel);
        setOnFocusForScrollListener.writeInt(parcel, 1, currentValue);
        setOnFocusForScrollListener.writeBoolean(parcel, 2, this.enabled);
        setOnFocusForScrollListener.finishObjectHeader(parcel, headerStart);
    }
}
