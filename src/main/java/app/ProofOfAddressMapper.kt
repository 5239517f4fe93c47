package app

import java.math.BigDecimal

/**
 * Mapping extensions between [ProofOfAddressDocumentSide] and [ProofOfAddressItem].
 */

/**
 * Converts a [ProofOfAddressItem] back to a [ProofOfAddressDocumentSide].
 * The enum fields are parsed by name and throw if the text matches no constant.
 *
 * @return The converted [ProofOfAddressDocumentSide] object.
 */
fun ProofOfAddressItem.toProofOfAddress(): ProofOfAddressDocumentSide = ProofOfAddressDocumentSide(
    kindofIncoming = this.description,
    amount = this.amount.toDouble(),
    paymentMethod = PaymentMethod.valueOf(this.kind),
    total = this.total,
    discountPercentage = null,
    frontBase64 = null,
    paymentStatus = PaymentStatus.valueOf(this.title),
    companiesProofOfAddress = ProofOfAddressCompany.valueOf(this.source),
    selectedForDeletion = this.timestamp.toString(), // timestamp passed in its string form
    typeofPayment = PaymentType.valueOf(this.note),
    proofOfAddressPayemntType = this.type,
    address = this.code,
    proofOfAddress = this.status,
    name = this.name,
    paymentCategory = this.category,
    proofOfAddressIssuer = this.reference
)

/**
 * Converts a [ProofOfAddressDocumentSide] into a [ProofOfAddressItem] with an id of 0.
 *
 * @return The converted [ProofOfAddressItem] object.
 */
fun ProofOfAddressDocumentSide.toBuilder(): ProofOfAddressItem = ProofOfAddressItem(
    name = this.name ?: "",
    type = this.proofOfAddressPayemntType ?: "",
    code = this.address ?: "",
    status = this.proofOfAddress ?: "",
    description = this.kindofIncoming,
    timestamp = this.timestamp,
    amount = this.amount.toBigDecimal(),
    kind = this.paymentMethod.toString(),
    category = this.paymentCategory ?: "",
    reference = this.proofOfAddressIssuer ?: "",
    title = this.paymentStatus.name,
    note = this.typeofPayment?.name ?: PaymentType.UNKNOWN.value,
    source = this.companiesProofOfAddress.name,
    total = this.total ?: BigDecimal.ZERO
)

/**
 * Maps a list of [ProofOfAddressDocumentSide] to a list of [ProofOfAddressItem].
 * @return A mutable list of [ProofOfAddressItem].
 */
fun List<ProofOfAddressDocumentSide>.toBuilders(): MutableList<ProofOfAddressItem> =
    this.map { it.toBuilder() }.toMutableList()
