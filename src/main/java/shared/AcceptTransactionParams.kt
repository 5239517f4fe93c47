package shared

import ro.fenbeto.businessmodel.p2p.request.AcceptMoneyForm

/** Params of the acceptance of the P2P transaction [transactionId] with the details of [form]. */
data class AcceptTransactionParams(val transactionId: String, val form: AcceptMoneyForm)
