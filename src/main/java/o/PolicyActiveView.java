package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A safe parcelable that holds one Bundle as field 1; PolicyActiveViewCreator writes and reads it. */
public final class PolicyActiveView extends setBtnSize {
    public static final Parcelable.Creator<PolicyActiveView> CREATOR = new PolicyActiveViewCreator();
    private final Bundle bundle;

    public PolicyActiveView(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Bundle getBundle() {
        return this.bundle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        PolicyActiveViewCreator.writeToParcel(this, parcel);
    }
}
