/*
 * Adapts a GoogleMap.OnMapClickListener to the MapClickCallback type by passing each clicked
 * position unchanged to the wrapped listener; the map argument is not kept.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

final class MapClickAdapter extends MapClickCallback {
    final GoogleMap.OnMapClickListener listener;

    MapClickAdapter(GoogleMap flow, GoogleMap.OnMapClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        this.listener.onMapClick(latLng);
    }
}
