/*
 * Inflates the PDF layout and sets up its PdfDocumentView with zoom steps, the document bytes and
 * callbacks. A failed load sends LoadFailed to the screen's listener, and a successful one shows
 * the document text in a preview dialog. Page changes update the PageProgress, and scroll
 * positions, compared with that PageProgress's end position, set three shared boolean states.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class PdfDocumentScreenViewFactory(
    private val format: PdfDocumentScreen,
    private val bytes: ByteArray,
    private val flag0: ValueState<Boolean>,
    private val flag1: ValueState<Boolean>,
    private val threshold: PageProgress,
    private val flag2: ValueState<Boolean>,
) : Lambda<View>(1),
    Function1<Context, View> {
    override fun invoke(context: Context): View {
        // The Context passed in is unused; inflation goes through the screen's host context with
        // no parent attached.
        val view =
            LayoutInflater
                .from(format.hostContext())
                .inflate(
                    R.layout.view_pdf,
                    null,
                    false,
                )
        val pdfView = view.findViewById<PdfDocumentView>(R.id.pdfView)
        // Zoom steps are set to 1, 2 and 4 before the bytes are loaded.
        pdfView.apply {
            minZoom = 1f
            midZoom = 2f
            maxZoom = 4f
            getLifecycle()
        }
            .loadBytes(bytes)
            .onLoaded { document ->
                showLoadedText(pdfView, document)
            }
            .onError { throwable ->
                format.eventListener().invoke(
                    PdfScreenContract.UiEvent.LoadFailed(
                        true,
                        throwable.message.orEmpty(),
                    ),
                )
            }
            .onPageScroll { page, offset ->
                // Scroll flags follow the position relative to the start and the end of the document.
                val position = page + offset
                // Only exactly at the top (page 0, offset 0) is flag0 false and flag1 true; for
                // example, page 2 with offset 0.5 gives 2.5, which takes the middle branch while
                // endPosition() is above it.
                if (position == 0f) {
                    flag0.update(false)
                    flag1.update(true)
                } else if (position < threshold.endPosition()) {
                    flag0.update(true)
                    flag1.update(true)
                } else if (position >= threshold.endPosition()) {
                    flag0.update(true)
                    flag1.update(false)
                    flag2.update(true)
                }
            }
            .onPageChange { i ->
                threshold.updatePage(i)
            }
            .withScrollHandle(PageScrollIndicator(pdfView.context, 0.toByte()))
            .start()

        return view
    }

    companion object {
        private fun showLoadedText(
            pdfView: PdfDocumentView,
            document: LoadedDocument,
        ) {
            val factory = TextPreviewDialog.FACTORY
            // The dialog is obtained and shown through indirect call tables.
            val dialog =
                TextPreviewDialog.Factory.dispatch(
                    arrayOf<Any?>(factory, pdfView.context),
                    457363630,
                    -457363630,
                    System.identityHashCode(factory),
                ) as TextPreviewDialog
            // The loaded document's text content becomes the dialog message before the second
            // dispatch.
            val text: String = document.content().text()
            CallDispatcher.dispatch(
                arrayOf<Any?>(dialog.withMessage(text)),
                -1674834824,
                1674834826,
                System.currentTimeMillis().toInt(),
            )
        }
    }
}
