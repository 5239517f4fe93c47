/*
 * Returns the PDF document drawable resource id every time it is invoked.
 */
package app

import ro.fenbeto.pay.R

internal object PdfDocumentIconProvider : Function0<Int> {
    override fun invoke() = R.drawable.ic_pdf_document
}
