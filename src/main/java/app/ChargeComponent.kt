package app

/** The charge component, as its handlers see it: where their [ChargeContract.Event]s go. */
interface ChargeComponent {
    fun eventHandler(): (ChargeContract.Event) -> Unit
}
