package domain

/** The InvoicePdfRequests of package o under the name that these callers import. */
typealias PdfViewer = o.InvoicePdfRequests
