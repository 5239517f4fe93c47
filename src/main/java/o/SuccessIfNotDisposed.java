package o;

import com.google.android.gms.maps.GoogleMap;

final class SuccessIfNotDisposed extends IxsafenFragmentNfcScanBinding {
    final GoogleMap.OnCameraIdleListener callback;

    SuccessIfNotDisposed(GoogleMap motionFlow, GoogleMap.OnCameraIdleListener listener) {
        this.callback = listener;
    }

    @Override // o.IxsafenFragmentNfcScanBinding
    public final void RemoteActionCompatParcelizer() {
        // Only calls onCameraIdle on the listener given at construction.
        this.callback.onCameraIdle();
    }
}
