package domain

/** Where the server says a deep link leads: the action, and for card actions the card's identifier. */
class DeeplinkResponse(private val action: String, private val cardIdentifier: String?) {
    fun action(): String = action

    fun cardIdentifier(): String? = cardIdentifier
}
