/*
 * A parcelable holding a single enabled flag, written in the safe-parcel layout and read back
 * through CREATOR, a PagoSliderTrackConfigCreator.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PagoSliderTrackConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PagoSliderTrackConfig> CREATOR = new PagoSliderTrackConfigCreator();
    private final boolean enabled;

    public PagoSliderTrackConfig(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids as PagoSliderTrackConfigCreator reads them.
        int headerStart = ParcelWriter.beginHeader(parcel);
        // Id 1 must match the id the creator reads for the flag; a new field needs its own id here
        // and a matching case there.
        ParcelWriter.writeBoolean(parcel, 1, this.enabled);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
