/*
 * Carries map marker settings across a parcel as an immutable value. The constructor stores each
 * argument in a public final field, and writeToParcel emits every field under its own safe-parcel
 * id for the CREATOR to rebuild on the receiving side.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.maps.model.LatLng;

/** Marker options as a safe parcelable (fields 2 to 15), as OnfidoRecyclerViewBinding reads them back. */
public final class OnfidoLoadingErrorBinding extends setBtnSize {
    /**
     * Android looks up this public static CREATOR by name when unparceling. It has to agree with
     * writeToParcel on every field id and type, or fields are read into the wrong slots.
     */
    public static final Parcelable.Creator<OnfidoLoadingErrorBinding> CREATOR = new OnfidoRecyclerViewBinding();
    public final LatLng position;
    public final String title;
    public final String snippet;
    /**
     * The icon is held as a raw IBinder so that writeToParcel can send it with writeIBinder. No
     * bitmap data is copied into the parcel.
     */
    public final IBinder icon;
    /**
     * Neither the constructor nor writeToParcel checks the range of anchors, rotation, alpha or
     * zIndex, so they are sent exactly as given.
     */
    public final float anchorU;
    public final float anchorV;
    public final boolean draggable;
    public final boolean visible;
    public final boolean flat;
    public final float rotation;
    public final float infoWindowAnchorU;
    public final float infoWindowAnchorV;
    public final float alpha;
    public final float zIndex;

    public OnfidoLoadingErrorBinding(LatLng position, String title, String snippet, IBinder icon, float anchorU, float anchorV, boolean draggable, boolean visible, boolean flat, float rotation, float infoWindowAnchorU, float infoWindowAnchorV, float alpha, float zIndex) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        this.icon = icon;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.visible = visible;
        this.flat = flat;
        this.rotation = rotation;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.alpha = alpha;
        this.zIndex = zIndex;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a header and returns its start position. finishObjectHeader
        // later writes the total length from that position, so every field write must sit between
        // the two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The false flag means a null position, title, snippet or icon is left out of the parcel
        // entirely, not written as a null entry. The reader then keeps its default for that id.
        SafeParcelWriter.writeParcelable(parcel, 2, this.position, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.title, false);
        SafeParcelWriter.writeString(parcel, 4, this.snippet, false);
        SafeParcelWriter.writeIBinder(parcel, 5, this.icon, false);
        // Primitive floats and booleans take no null flag and are always written, each under its
        // own id.
        SafeParcelWriter.writeFloat(parcel, 6, this.anchorU);
        SafeParcelWriter.writeFloat(parcel, 7, this.anchorV);
        SafeParcelWriter.writeBoolean(parcel, 8, this.draggable);
        SafeParcelWriter.writeBoolean(parcel, 9, this.visible);
        SafeParcelWriter.writeBoolean(parcel, 10, this.flat);
        SafeParcelWriter.writeFloat(parcel, 11, this.rotation);
        SafeParcelWriter.writeFloat(parcel, 12, this.infoWindowAnchorU);
        SafeParcelWriter.writeFloat(parcel, 13, this.infoWindowAnchorV);
        SafeParcelWriter.writeFloat(parcel, 14, this.alpha);
        SafeParcelWriter.writeFloat(parcel, 15, this.zIndex);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
