/*
 * Builds the PDF screen's view by inflating a layout and loading the held bytes into its
 * DocumentView. The load callback stores the page total in pageCounter. The scroll callback
 * compares the position with that total to set the start, end and activityEnded flags, and tapped
 * links open a LinkDialog.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import ro.fenbeto.pay.R

internal class PdfScreenViewFactory(
    private val screen: PdfScreen,
    private val bytes: ByteArray,
    private val startFlag: StateValue<Boolean>,
    private val endFlag: StateValue<Boolean>,
    private val pageCounter: PageCounter,
    private val activityEnded: StateValue<Boolean>,
) :
    (Context) -> View {
    override fun invoke(p1: Context): View {
        val view: View = LayoutInflater.from(screen.hostContext())
            .inflate(R.layout.view_pdf, null, false)
        val pdfView = view.findViewById<DocumentView>(R.id.pdfView)
        val bs = bytes
        val e = startFlag
        val e1 = endFlag
        val e2 = pageCounter
        val e3 = activityEnded

        pdfView.setMinZoom(1f)
        pdfView.setMidZoom(2f)
        pdfView.setMaxZoom(4f)
        pdfView.getLifecycle()
        pdfView.fromBytes(bs)
            .linkHandler { item ->
                openLink(pdfView, item)
            }
            .onPageScroll { page, pageCount ->
                updateScrollFlags(
                    e,
                    e1,
                    e2,
                    e3,
                    page,
                    pageCount,
                )
            }
            .onLoad { totalPage ->
                updatePageCount(e2, totalPage)
            }
            .scrollHandle(PageScrollHandle(pdfView.getContext(), 0.toByte()))
            .load()

        return view
    }

    /**
     * The factory dispatch yields a LinkDialog for the view's context, and withLink attaches the
     * tapped link's uri before the dialog is dispatched.
     */
    private fun openLink(pdfView: DocumentView, item: LinkEvent) {
        val factory = LinkDialog.factory
        // The dialog and its display go through the generated dispatchers
        val obtain =
            LinkDialog.Factory.dispatch(
                arrayOf<Any?>(factory, pdfView.getContext()),
                457363630,
                -457363630,
                System.identityHashCode(factory),
            ) as LinkDialog
        val link: String = item.link().uri()
        DialogActions.dispatch(
            arrayOf<Any?>(obtain.withLink(link)),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt(),
        )
    }

    /**
     * With a total of 5, position 0 sets startFlag false and endFlag true, and 2.5 sets both true.
     * A position of 5 or more sets startFlag true, endFlag false and activityEnded true, which
     * nothing here resets.
     */
    private fun updateScrollFlags(
        e: StateValue<Boolean>,
        e1: StateValue<Boolean>,
        e2: PageCounter,
        e3: StateValue<Boolean>,
        i: Int,
        f: Float,
    ) {
        // Scroll position as page index plus the offset within the page
        val currentPage: Float = i + f
        if (currentPage == 0f) {
            e.update(false)
            e1.update(true)
        } else if (currentPage < e2.total()) {
            e.update(true)
            e1.update(true)
        } else if (currentPage >= e2.total()) {
            e.update(true)
            e1.update(false)
            e3.update(true)
        }
    }

    /**
     * updateScrollFlags compares against this total, so its end check tracks the loaded document
     * only after onLoad has called this method.
     */
    private fun updatePageCount(
        e: PageCounter,
        i: Int,
    ) {
        e.setTotal(i)
    }
}
