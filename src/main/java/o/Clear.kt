package o

/** The clear requests of a field: which of the three values of [Request.target] is to be cleared. */
interface Clear {
    sealed class Request {
        abstract val target: String

        data class Primary(override val target: String) : Request()

        data class Secondary(override val target: String) : Request()

        data class Tertiary(override val target: String) : Request()
    }
}
