package domain

/** Pays [transactionId] with the card [cardGuid], in [installments] instalments and using [points] loyalty points. */
data class DoPaymentWithBtPayParams(val cardGuid: String, val transactionId: String, val installments: Int, val points: String)
