package domain

/** The places a deep link can lead to. */
enum class Route(private val action: String) {
    CARD_LIMITS("card_limits"),
    DASHBOARD("dashboard");

    /** The action name that the server gives for this route. */
    fun read(): String = action
}
