/*
 * Suspends while the viewfinder fulfils a surface request asynchronously, then returns the Surface
 * that FutureAwaiter takes from the resulting future.
 */
package app

import android.view.Surface
import androidx.camera.viewfinder.CameraViewfinder
import androidx.camera.viewfinder.ViewfinderSurfaceRequest

object SurfaceRequester {
    suspend fun requestSurface(viewfinder: CameraViewfinder, request: ViewfinderSurfaceRequest): Surface {
        val future = viewfinder.requestSurfaceAsync(request)
        return FutureAwaiter.await(future)
    }
}
