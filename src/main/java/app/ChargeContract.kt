package app

/** The events that the charge component sends to its screen. */
interface ChargeContract {
    sealed class Event {
        /** The amount input changed to [value]. */
        data class InputChanged(val value: String) : Event()

        /** A charge option was picked: its [ChargeType] and its amount as text. */
        data class ChargeSelected(val charge: Pair<ChargeType, String>) : Event()

        sealed class Navigation : Event() {
            sealed class Close : Navigation() {
                /** Closing the charge screen was asked for. */
                object Requested : Close()
            }
        }
    }
}
