/*
 * Converts payments between PaymentDto and PaymentModel in both directions, either one at a time
 * or as lists mapped element by element in order.
 */
package o

import ro.fenbeto.feature_pago.model.PaymentModel

fun PaymentDto.toPaymentModel(): PaymentModel {
    val id = this.id
    val invoiceId = this.invoiceId
    // Only the reference is read through dispatch, and it is cast to a non-null String, so a null
    // result throws.
    val ref = PaymentDto.dispatch(arrayOf<Any?>(this), -1248065608, 1248065608, System.identityHashCode(this)) as String
    val date = this.date
    val amount = this.amount
    return PaymentModel(id, invoiceId, ref, date, amount)
}

fun List<PaymentDto>.toPaymentModels(): List<PaymentModel> {
    return map { it.toPaymentModel() }
}

fun PaymentModel.toPaymentDto(): PaymentDto {
    return PaymentDto(id, invoiceId, ref, date, amount)
}

fun List<PaymentModel>.toPaymentDtos(): List<PaymentDto> {
    return map { it.toPaymentDto() }
}
