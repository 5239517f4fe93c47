package common

import ro.fenbeto.feature_pago.model.OpPaymentsDetails

/** The payment details that the op payment confirmation saves, from the details its screen hands on. */
object OpPaymentDetailsMapper {

    @JvmStatic
    fun map(details: Any?): OpPaymentsDetails = details as OpPaymentsDetails
}
