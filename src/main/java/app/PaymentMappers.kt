package app

import java.math.BigDecimal

// The name is read through the class's dispatch table
fun toPaymentDetails(entity: PaymentEntity): PaymentDetails = PaymentDetails(
    entity.id,
    PaymentEntity.dispatch(arrayOf<Any?>(entity), 482516257, -482516257, System.identityHashCode(entity)) as String,
    entity.description,
    entity.amount,
    entity.fee,
    entity.currency
)

// The fee is read through the class's dispatch table
fun toPaymentDto(details: PaymentDetails): PaymentDto = PaymentDto(
    details.id,
    details.name,
    details.description,
    details.amount,
    PaymentDetails.dispatch(arrayOf<Any?>(details), 1014382492, -1014382492, System.identityHashCode(details)) as BigDecimal,
    details.currency
)
