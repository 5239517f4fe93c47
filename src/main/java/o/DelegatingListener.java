/*
 * Adapts a GoogleMap camera-move-started listener to OnfidoFragmentRestrictedDocumentHostBinding:
 * read(i) passes the integer straight on as the move reason.
 */
package o;

import com.google.android.gms.maps.GoogleMap;

final class DelegatingListener extends OnfidoFragmentRestrictedDocumentHostBinding {
    final GoogleMap.OnCameraMoveStartedListener listener;

    DelegatingListener(GoogleMap flow, GoogleMap.OnCameraMoveStartedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void read(int i) {
        this.listener.onCameraMoveStarted(i);
    }
}
