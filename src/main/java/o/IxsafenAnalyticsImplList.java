package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** A list of IxsafenAnalyticsImpl entries as one safe parcelable; IxsafenAnalyticsImplListCreator reads field 1 back. */
public final class IxsafenAnalyticsImplList extends setBtnSize {
    public static final Parcelable.Creator<IxsafenAnalyticsImplList> CREATOR = new IxsafenAnalyticsImplListCreator();
    private final List<IxsafenAnalyticsImpl> impls;

    public IxsafenAnalyticsImplList(List<IxsafenAnalyticsImpl> impls) {
        this.impls = impls;
    }

    public final List<IxsafenAnalyticsImpl> getImpls() {
        return this.impls;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = setOnFocusForScrollListener.beginObjectHeader(parcel);
        setOnFocusForScrollListener.writeTypedList(parcel, 1, this.impls, false);
        setOnFocusForScrollListener.finishObjectHeader(parcel, headerStart);
    }
}
