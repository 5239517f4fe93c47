package shared

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer

/** Turns the pages of a PDF document into images to show. */
object PdfBitmaps {
    /** Every page of [renderer], rendered at its own size on a white background; the renderer is closed after. */
    @JvmStatic
    fun renderAllPagesToBitmaps(renderer: PdfRenderer): List<Bitmap> = renderer.use {
        (0 until it.pageCount).map { index ->
            it.openPage(index).use { page ->
                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmap
            }
        }
    }
}

/** Every page of this renderer, rendered as [PdfBitmaps.renderAllPagesToBitmaps] does; the renderer is closed after. */
fun PdfRenderer.renderAllPagesToBitmaps(): List<Bitmap> = PdfBitmaps.renderAllPagesToBitmaps(this)
