/*
 * Adapts a map long-click listener to setPosition, passing each LatLng straight to onMapLongClick;
 * the map argument is not kept.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

final class toBarcodeResult extends OnfidoCaptureValidationBubbleBinding {
    final GoogleMap.OnMapLongClickListener listener;

    toBarcodeResult(GoogleMap motionFlow, GoogleMap.OnMapLongClickListener backEventCompat) {
        super();
        this.listener = backEventCompat;
    }

    @Override // o.OnfidoCaptureValidationBubbleBinding
    public final void setPosition(LatLng latLng) {
        this.listener.onMapLongClick(latLng);
    }
}
