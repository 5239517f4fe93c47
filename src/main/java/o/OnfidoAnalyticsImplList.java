/*
 * Wraps a list of OnfidoAnalyticsImpl values and writes it as field 1 of a single safe-parcel
 * object, between a begin call and a finish call that share one start position.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** A list of OnfidoAnalyticsImpl entries as one safe parcelable; OnfidoAnalyticsImplListCreator reads field 1 back. */
public final class OnfidoAnalyticsImplList extends setBtnSize {
    public static final Parcelable.Creator<OnfidoAnalyticsImplList> CREATOR = new OnfidoAnalyticsImplListCreator();
    private final List<OnfidoAnalyticsImpl> impls;

    public OnfidoAnalyticsImplList(List<OnfidoAnalyticsImpl> impls) {
        // The list is stored as passed, and getImpls returns that same reference.
        this.impls = impls;
    }

    public final List<OnfidoAnalyticsImpl> getImpls() {
        return this.impls;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = setOnFocusForScrollListener.beginObjectHeader(parcel);
        setOnFocusForScrollListener.writeTypedList(parcel, 1, this.impls, false);
        setOnFocusForScrollListener.finishObjectHeader(parcel, headerStart);
    }
}
