/*
 * Single-method callback that is handed a ViewfinderSurfaceRequest.
 */
package o;

import androidx.camera.viewfinder.ViewfinderSurfaceRequest;

public interface SurfaceRequestListener {
    void onSurfaceRequest(ViewfinderSurfaceRequest request);
}
