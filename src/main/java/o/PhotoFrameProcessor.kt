/*
 * Converts a camera frame into a rotated capture result. process copies the first plane's bytes,
 * decodes them with BitmapFactory as an RGB_565 bitmap and closes the frame. It then rotates the
 * bitmap by the frame's reported angle and emits it as one result through singleFlow. adjustState
 * returns the given state unchanged.
 */
package o

import common.CaptureResult
import common.InjectableConstructor

import sdk.CaptureState
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.camera.core.ImageProxy
import kotlinx.coroutines.flow.Flow

class PhotoFrameProcessor @InjectableConstructor constructor() : FrameProcessor<ImageProxy, CaptureState>() {

    override fun initialState() = createCaptureState(1, 1)

    override fun process(cameraImage: ImageProxy): Flow<CaptureResult<CaptureState>> {
        val plane: ImageProxy.PlaneProxy = cameraImage.planes[0]
        val bufferFromImage = plane.buffer

        // The array length equals the buffer's capacity, so the decode below covers every byte
        // copied from the plane.
        val pixelsCount: Int = bufferFromImage.capacity()
        val bytes = ByteArray(pixelsCount)
        bufferFromImage.get(bytes)

        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.RGB_565
        val originalBitmap = BitmapFactory.decodeByteArray(bytes, 0, pixelsCount, options)
        val rotationDegrees = cameraImage.imageInfo.rotationDegrees
        // The rotation angle is read before closing, because the frame is released here once its
        // bytes are copied.
        cameraImage.close()

        // decodeByteArray returns null for undecodable bytes, so the !! throws there instead of
        // emitting a result.
        return singleFlow(CaptureResult(bitmapToImage(rotateBitmap(originalBitmap!!, rotationDegrees))))
    }

    private fun rotateBitmap(original: Bitmap, rotationDegrees: Int): Bitmap {
        val matrix = Matrix().apply {
            postRotate(rotationDegrees.toFloat())
        }

        // A 90-degree rotation swaps the width and height of the returned bitmap.
        return Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)
    }

    // The state is passed on unchanged.
    override fun adjustState(viewModel: CaptureState): CaptureState {
        return viewModel
    }
}
