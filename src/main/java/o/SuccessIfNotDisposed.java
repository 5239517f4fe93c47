package o;

import com.google.android.gms.maps.GoogleMap;

final class SuccessIfNotDisposed extends OnfidoFragmentNfcScanBinding {
    final GoogleMap.OnCameraIdleListener callback;

    SuccessIfNotDisposed(GoogleMap motionFlow, GoogleMap.OnCameraIdleListener listener) {
        this.callback = listener;
    }

    @Override // o.OnfidoFragmentNfcScanBinding
    public final void RemoteActionCompatParcelizer() {
        // Only calls onCameraIdle on the listener given at construction.
        this.callback.onCameraIdle();
    }
}
