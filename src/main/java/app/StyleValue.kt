/*
 * Merges style values, with status-carrying values taking priority over the rest. `Empty` stands
 * for no value: the factory maps an unspecified duration or a null status to it, and `orElse` uses
 * it to trigger fallback. A `DurationStatus` becomes a duration style after its weight is applied.
 */
package app

interface StyleValue {

    fun duration(): Long
    fun status(): Status?
    fun weight(): Float

    fun combine(other: StyleValue): StyleValue =
        when {
            // Both sides carry a status: the other's status is kept, and its weight is passed
            // through `weightOrElse` with this value's weight as the fallback.
            this is StatusStyle && other is StatusStyle -> StatusStyle(
                other.value(),
                StyleMath.weightOrElse(
                    other.weight()
                ) {
                    weight()
                }
            )
            // When only one side carries a status, that side wins in either order.
            other is StatusStyle && this !is StatusStyle -> other
            other !is StatusStyle && this is StatusStyle -> this
            else -> other.orElse { this }
        }

    fun orElse(function: () -> StyleValue): StyleValue =
        when (this) {
            // Only the `Empty` singleton triggers the fallback. The function is not run for any
            // other value.
            Empty -> function.invoke()
            else -> this
        }

    object Empty : StyleValue {

        override fun duration(): Long = Durations.Companion.unspecified()

        override fun status(): Status? = null

        override fun weight(): Float = Float.NaN
    }

    companion object Factory {

        fun ofDuration(duration: Long): StyleValue =
            when (duration) {
                // An unspecified duration maps to `Empty`, so `combine` and `orElse` treat it as
                // absent.
                Durations.Companion.unspecified() -> Empty
                else -> DurationStyle(duration)
            }

        fun of(
            status: Status?,
            weight: Float
        ): StyleValue =
            when (status) {
                // A null status yields `Empty` whatever the weight.
                null -> Empty
                is CustomStatus -> StatusStyle(
                    status,
                    weight
                )
                is DurationStatus -> ofDuration(
                    StyleMath.applyWeight(
                        status.duration(),
                        weight
                    )
                )
            }
    }
}
