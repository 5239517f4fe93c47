package o;

import com.google.android.gms.maps.model.LatLng;

final class MapClickAdapter extends MapClickCallback {
    final MotionFlow.MapClickListener listener;

    MapClickAdapter(MotionFlow flow, MotionFlow.MapClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        this.listener.onMapClick(latLng);
    }
}
