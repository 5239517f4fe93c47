package app

/** The status of an [Invoice]. */
class InvoiceStatus
