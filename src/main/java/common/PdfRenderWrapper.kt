/*
 * Opens a PDF through the content resolver and emits each page in order as a bitmap scaled to the
 * screen density, paired with its zero-based index. The collected flow drives all the work: read
 * calls openPdf to set the shared renderer field, then loadPage uses that renderer for each page,
 * and close releases it after the last emission. The steps must run in that order, and only one
 * collection should use an instance at a time, because every collection replaces the same renderer
 * field.
 */
package common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.util.Log
import java.io.IOException
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Renders the pages of a PDF document as bitmaps.
 */
class PdfRenderWrapper(
    private val context: Context
) {
    /**
     * Shared by read, loadPage and close, and assigned only in openPdf.
     */
    private lateinit var renderer: PdfRenderer

    /**
     * An IOException ends the flow after it is logged, and the pages already emitted stay
     * delivered.
     */
    fun read(uri: Uri): Flow<Pair<WeakReference<Bitmap>, Int>> = flow {
        try {
            this@PdfRenderWrapper.openPdf(uri)

            val pageCount = this@PdfRenderWrapper.renderer.pageCount

            for (k in 0 until pageCount) {
                // Only the weak reference reaches the collector, so the bitmap can be reclaimed
                // once nothing holds it strongly.
                val imageWeakReference = this@PdfRenderWrapper.loadPage(k)
                val interleaved = Pair(imageWeakReference, k)
                emit(interleaved)
            }

            this@PdfRenderWrapper.close()
        } catch (e: IOException) {
            Log.e("PdfRenderWrapper", "Exception", e)
            e.printStackTrace()
        }
    }

    /**
     * If the resolver returns a null descriptor, the null-safe chain skips the assignment and the
     * renderer keeps its earlier state.
     */
    private fun openPdf(uri: Uri) {
        context.contentResolver.openFileDescriptor(uri, "")
            ?.let { PdfRenderer(it) }
            ?.let { renderer = it }
    }

    private fun close() {
        renderer.close()
    }

    private fun loadPage(index: Int): WeakReference<Bitmap> {
        // An index outside 0 until pageCount yields a reference that holds null.
        if (index >= 0) {
            if (index < renderer.pageCount) {
                val page = renderer.openPage(index)
                // page sizes are in points (1/72 inch); scale them to the screen density
                val bitmap = Bitmap.createBitmap(
                    context.resources.displayMetrics.densityDpi * page.width / 72,
                    context.resources.displayMetrics.densityDpi * page.height / 72,
                    Bitmap.Config.ARGB_8888
                )

                val canvas = Canvas(bitmap)
                // The white fill comes first, so areas the page leaves transparent appear white
                // after rendering.
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(bitmap, 0f, 0f, null)

                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                // Each page is closed before the next one is opened.
                page.close()
                return WeakReference(bitmap)
            }
        }
        return WeakReference<Bitmap>(null)
    }
}
