package o;

import android.os.IInterface;

/** The street-view-panorama ready callback passed to getMapAsync ("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback"). */
public interface OnfidoFragmentFaceConfirmationBinding extends IInterface {
}
