package o;

import com.google.android.gms.maps.model.LatLng;

final class toBarcodeResult extends IxsafenCaptureValidationBubbleBinding {
    final MotionFlow.BackEventCompat listener;

    /**
     * The MotionFlow argument is ignored; only the listener is kept.
     */
    toBarcodeResult(MotionFlow motionFlow, MotionFlow.BackEventCompat backEventCompat) {
        super();
        this.listener = backEventCompat;
    }

    @Override // o.IxsafenCaptureValidationBubbleBinding
    public final void onLocationPicked(LatLng latLng) {
        // Passes the picked location to the listener unchanged.
        this.listener.read(latLng);
    }
}
