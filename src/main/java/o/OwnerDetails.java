package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A safe parcelable holding the owner's details as a bundle (field 1), written and read by OwnerDetailsCreator. */
public final class OwnerDetails extends setBtnSize {
    public static final Parcelable.Creator<OwnerDetails> CREATOR = new OwnerDetailsCreator();

    private final Bundle bundle;

    public OwnerDetails(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Bundle getBundle() {
        return this.bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        OwnerDetailsCreator.writeToParcel(this, parcel);
    }
}
