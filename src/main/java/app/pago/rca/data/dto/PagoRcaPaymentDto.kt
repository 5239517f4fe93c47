package app.pago.rca.data.dto

/** The answer to a saved offer (rca/offers): the payment to make. Nothing in the tree reads its fields, so none are written. */
class PagoRcaPaymentDto
