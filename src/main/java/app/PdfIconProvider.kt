/*
 * Yields the same PDF document drawable id as PdfDocumentIconProvider when invoked.
 */
package app

import ro.fenbeto.pay.R

internal object PdfIconProvider : Function0<Int> {
    override fun invoke() = R.drawable.ic_pdf_document
}
