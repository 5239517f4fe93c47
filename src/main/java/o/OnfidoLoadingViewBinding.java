package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * A point of interest on the map that a POI click reports: where it is (2), its place id (3) and its name (4), as
 * OnfidoScalableVideoViewBinding reads them back.
 */
public final class OnfidoLoadingViewBinding extends setBtnSize {
    public static final Parcelable.Creator<OnfidoLoadingViewBinding> CREATOR = new OnfidoScalableVideoViewBinding();
    public final LatLng latLng;
    public final String placeId;
    public final String name;

    public OnfidoLoadingViewBinding(LatLng latLng, String placeId, String name) {
        this.latLng = latLng;
        this.placeId = placeId;
        this.name = name;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = setOnFocusForScrollListener.beginObjectHeader(parcel);
        setOnFocusForScrollListener.writeParcelable(parcel, 2, this.latLng, flags, false);
        setOnFocusForScrollListener.writeString(parcel, 3, this.placeId, false);
        setOnFocusForScrollListener.writeString(parcel, 4, this.name, false);
        setOnFocusForScrollListener.finishObjectHeader(parcel, headerStart);
    }
}
