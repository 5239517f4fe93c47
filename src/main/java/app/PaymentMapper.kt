/*
 * Converts a payment transfer object into the Payment model field by field. Most values are read
 * straight from properties, and three are fetched through PaymentDto.dispatch.
 */
package app

/**
 * Maps a [PaymentDto] to a [Payment], using 0 for missing dates and "" for some missing texts.
 */
fun toPayment(dto: PaymentDto): Payment {
  val id = dto.id
  // Fetched through dispatch with the dto and its identity hash code; unlike the two phone
  // numbers, a null result stays null.
  val transactionId = PaymentDto.dispatch(arrayOf<Any>(dto), -1403977766, 1403977768, System.identityHashCode(dto)) as String?
  val status = dto.status
  val amount = dto.amount
  // For example, a createdAt of 5 becomes 5L and a missing one becomes 0L; updatedAt follows the
  // same rule.
  val createdAt = dto.createdAt?.toLong() ?: 0L
  val currency = dto.currency
  val type = dto.type
  val description = dto.description
  val fee = dto.fee
  val updatedAt = dto.updatedAt?.toLong() ?: 0L
  val category = dto.category
  val senderName = dto.senderName
  val senderIban = dto.senderIban ?: ""
  val senderPhone = PaymentDto.dispatch(arrayOf<Any>(dto), -433946617, 433946617, System.identityHashCode(dto)) as String? ?: ""
  val receiverName = dto.receiverName
  val receiverIban = dto.receiverIban
  val reference = dto.reference
  val direction = dto.direction
  val receiverPhone = PaymentDto.dispatch(arrayOf<Any>(dto), -777765039, 777765040, System.identityHashCode(dto)) as String? ?: ""
  // The arguments are positional, so their order must match the parameters of Payment's
  // constructor.
  return Payment(
    id,
    transactionId,
    status,
    amount,
    createdAt,
    currency,
    type,
    description,
    fee,
    updatedAt,
    category,
    senderName,
    senderPhone,
    senderIban,
    receiverIban,
    receiverName,
    reference,
    direction,
    receiverPhone,
  )
}
