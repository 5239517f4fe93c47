package shared

/** A bank unit where a card can be delivered: its [id], [name] and [address]. */
data class BankUnit(val id: String, val name: String, val address: String) {
    /** The unit's name, under the name that the bank-unit screens read. */
    val unitName: String
        get() = name
}
