package app

import java.math.BigDecimal

/**
 * Flat model mapped to and from [ProofOfAddressDocumentSide].
 *
 * @property id Identifier, 0 when created through the secondary constructor.
 * @property timestamp Numeric time value, passed on as text when mapped back.
 * @property amount Monetary value
 */
class ProofOfAddressItem(
    var id: Long,
    val name: String,
    val type: String,
    val code: String,
    val status: String,
    val description: String,
    val timestamp: Long,
    val amount: BigDecimal,
    val kind: String,
    val category: String,
    val reference: String,
    val title: String,
    val note: String,
    val source: String,
    val total: BigDecimal
) {
    // Creates an item whose id is 0.
    constructor(
        name: String,
        type: String,
        code: String,
        status: String,
        description: String,
        timestamp: Long,
        amount: BigDecimal,
        kind: String,
        category: String,
        reference: String,
        title: String,
        note: String,
        source: String,
        total: BigDecimal
    ) : this(
        0L, name, type, code, status, description, timestamp, amount, kind, category, reference, title, note,
        source, total
    )

    /**
     * Empty companion object that gives a receiver for companion extensions, so code elsewhere can
     * declare functions called as ProofOfAddressItem.name() without an instance. Removing it
     * breaks any such extension and its callers.
     */
    companion object
}
