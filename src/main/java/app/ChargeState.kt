package app

/** The state of the charge component: the charge [options] offered for the transfer. */
data class ChargeState(
    private val options: List<ChargeOption> = emptyList(),
) {
    fun options(): List<ChargeOption> = options
}
