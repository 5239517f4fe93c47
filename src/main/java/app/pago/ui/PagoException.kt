package app.pago.ui

/** The Pago SDK's error, under the name that its screens use. */
typealias PagoException = app.pago.core.exceptions.PagoException
