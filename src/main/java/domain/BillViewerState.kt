package domain

/** The InvoicePdfState of package o under the name that these callers import. */
typealias BillViewerState = o.InvoicePdfState
