package o

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.pdf.PdfRenderer

/**
 * Renders the first page of a [PdfRenderer] into a [Bitmap] and closes the renderer.
 * The page is scaled to fit within the specified height and width and then stacked
 * below a 1x1 bitmap by [stackBitmaps].
 */
fun renderPdfPage(pdfRenderer: PdfRenderer, height: Int, width: Int): Bitmap {
    var scaledWidth = width
    var scaledHeight = height
    // Use `openPage` to open a specific page in PDF.
    val page = pdfRenderer.openPage(0)
    val pageToWidthRatio =
        page.width.toDouble() / page.height
    if (pageToWidthRatio > width.toDouble() / height) {
        scaledHeight = (width / pageToWidthRatio).toInt()
    } else {
        scaledWidth = (height * pageToWidthRatio).toInt()
    }


    // Important: the destination bitmap must be ARGB (not RGB).
    val bitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    val bitmap2 = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)

    // Here, we render the page onto the Bitmap.
    // To render a portion of the page, use the second and third parameter. Pass nulls to get
    // the default result.
    // Pass either RENDER_MODE_FOR_DISPLAY or RENDER_MODE_FOR_PRINT for the last parameter.
    page.render(bitmap2, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
    val outBitmap = stackBitmaps(bitmap, bitmap2)

    // Close the page and renderer when done.
    page.close()
    pdfRenderer.close()

    return outBitmap
}

/**
 * Draws [bitmap1] above [bitmap2], 10 px apart, in grayscale on a white background.
 */
fun stackBitmaps(bitmap1: Bitmap, bitmap2: Bitmap): Bitmap {
    val bitmap1Height = bitmap1.height
    val bitmap2Height = bitmap2.height

    val combinedHeight = bitmap1Height + bitmap2Height + 10
    val combinedWidth = maxOf(bitmap1.width, bitmap2.width)
    val combinedBitmap = Bitmap.createBitmap(combinedWidth, combinedHeight, Bitmap.Config.ARGB_8888)

    val colorMatrix = ColorMatrix()
    colorMatrix.setSaturation(0f) // Desaturate the colors


    val paint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(colorMatrix)
    }


    val canvas = Canvas(combinedBitmap)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(bitmap1, 0f, 0f, paint)
    canvas.drawBitmap(bitmap2, 0f, (bitmap1.height + 10).toFloat(), paint)
    return combinedBitmap
}
