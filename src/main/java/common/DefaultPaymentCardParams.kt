package common

/** The parameters of the request: [app.DefaultPaymentCardParams] under this name. */
typealias DefaultPaymentCardParams = app.DefaultPaymentCardParams
