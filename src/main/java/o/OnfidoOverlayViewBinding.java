/*
 * Parcelable holding one int, written as field 2 inside a safe-parcel object header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** One int as field 2 of a safe parcelable, as OnfidoViewFlowStepIndicatorBinding reads it back. */
public final class OnfidoOverlayViewBinding extends setBtnSize {
    public static final Parcelable.Creator<OnfidoOverlayViewBinding> CREATOR = new OnfidoViewFlowStepIndicatorBinding();
    public final int value;

    public OnfidoOverlayViewBinding(int value) {
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position, which finishObjectHeader needs so it can
        // fill in the object's length once the field is written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
