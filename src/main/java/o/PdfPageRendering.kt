/*
 * Renders every page of a PdfRenderer into bitmaps scaled to fit the device screen while keeping
 * each page's aspect ratio. The pages come back either as a list of per-page images or merged into
 * one bitmap through BitmapMerger. Both paths open, render and close one page at a time, then
 * close the renderer when done, so the renderer cannot be used afterwards.
 */
package o

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer

import java.util.ArrayList

import ro.fenbeto.commons.CommonApp

fun PdfRenderer.renderAllPagesToBitmap(): Bitmap = renderAllPagesStitched(this, false)

// Renders every page fitted to the screen and merges them into one bitmap; the flag is not used.
fun renderAllPagesStitched(renderer: PdfRenderer, flag: Boolean): Bitmap {
    val screenHeight = CommonApp.Companion.getInstance().resources.displayMetrics.heightPixels
    val screenWidth = CommonApp.Companion.getInstance().resources.displayMetrics.widthPixels
    val screenRatio = screenWidth.toDouble() / screenHeight

    // This is the starting bitmap that each page is merged into, and with zero pages this 1x1
    // white bitmap is what is returned.
    var result = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    result.eraseColor(Color.WHITE)
    for (pageIndex in 0 until renderer.pageCount) {
        val page = renderer.openPage(pageIndex)
        val pageRatio = page.width.toDouble() / page.height

        val targetWidth: Int
        val targetHeight: Int
        // Fit by the limiting side: on a 1080x1920 screen (ratio 0.5625), a 612x792 page (ratio
        // about 0.773) is relatively wider, giving 1080x1397, while a page of ratio 0.5 gives
        // 960x1920.
        if (pageRatio > screenRatio) {
            targetWidth = screenWidth
            targetHeight = (screenWidth / pageRatio).toInt()
        } else {
            targetWidth = (screenHeight * pageRatio).toInt()
            targetHeight = screenHeight
        }

        val bmp = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        // Filled white first so that parts the page leaves unpainted are not transparent.
        bmp.eraseColor(Color.WHITE)
        page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        result = BitmapMerger.merge(result, bmp)
        // The page is closed before the next is opened, since PdfRenderer allows only one open
        // page at a time.
        page.close()
    }
    renderer.close()
    return result
}

fun PdfRenderer.renderEachPageToBitmaps(): ArrayList<PageImage> {
    val screenHeight = CommonApp.Companion.getInstance().resources.displayMetrics.heightPixels
    val screenWidth = CommonApp.Companion.getInstance().resources.displayMetrics.widthPixels
    val screenRatio = screenWidth.toDouble() / screenHeight

    val pages = ArrayList<PageImage>()
    // With zero pages the loop does not run and an empty list is returned.
    for (pageIndex in 0 until this.pageCount) {
        val page = this.openPage(pageIndex)
        val pageRatio = page.width.toDouble() / page.height

        val targetWidth: Int
        val targetHeight: Int
        if (pageRatio > screenRatio) {
            targetWidth = screenWidth
            targetHeight = (screenWidth / pageRatio).toInt()
        } else {
            targetWidth = (screenHeight * pageRatio).toInt()
            targetHeight = screenHeight
        }

        val bmp = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        bmp.eraseColor(Color.WHITE)
        page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        pages.add(PageImageFactory.create(bmp))
        page.close()
    }
    this.close()
    return pages
}

fun PdfRenderer.renderAllPagesToBitmaps(): ArrayList<PageImage> = renderEachPageToBitmaps()
