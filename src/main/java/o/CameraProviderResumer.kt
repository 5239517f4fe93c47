/*
 * Resumes a suspended coroutine with the camera provider once the future is ready; it runs as the
 * future's completion Runnable.
 */
package o

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation

internal class CameraProviderResumer(
    private val continuation: Continuation<ProcessCameraProvider>,
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
) : Runnable {

    override fun run() {
        // get() blocks unless the future is already done, and a failed future throws here instead
        // of resuming.
        continuation.resumeWith(kotlin.Result.success(cameraProviderFuture.get()))
    }
}
