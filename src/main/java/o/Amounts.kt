package o

/** Amount events of the transfer details screen. */
sealed class Amounts {
    sealed class Group : Amounts() {
        /** A fee type was chosen: [pair] holds the type and its fee as a decimal string. */
        class Fee(private val pair: Pair<FeeType, Any?>) : Group() {
            fun pair(): Pair<FeeType, Any?> = pair
        }
    }
}
