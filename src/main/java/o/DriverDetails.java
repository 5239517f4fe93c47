package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import core.ParcelableBase;

/**
 * A parcelable holder of the driver's extras; {@link DriverDetailsCreator} writes and reads them
 * as field 1.
 */
public final class DriverDetails extends ParcelableBase {
    public static final Parcelable.Creator<DriverDetails> CREATOR = new DriverDetailsCreator();
    private final Bundle extras;

    public DriverDetails(Bundle extras) {
        this.extras = extras;
    }

    public final Bundle getExtras() {
        return this.extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        DriverDetailsCreator.writeToParcel(this, parcel);
    }
}
