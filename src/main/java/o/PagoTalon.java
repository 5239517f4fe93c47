/*
 * A parcelable carrying one string value, written in the safe-parcel layout for PagoTalonCreator
 * to read back through CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PagoTalon extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PagoTalon> CREATOR = new PagoTalonCreator();
    private final String value;

    public PagoTalon(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids as PagoTalonCreator reads them.
        int headerStart = ParcelWriter.beginHeader(parcel);
        // Id 1 must match the id PagoTalonCreator reads, and the write has to stay between the
        // header calls around it.
        ParcelWriter.writeString(parcel, 1, this.value, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
