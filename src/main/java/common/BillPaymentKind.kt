package common

/** The currency of a bill paid through Pago (BillPaymentMapper sets RON). */
typealias BillPaymentKind = core.CurrencyCode
