package app

/** The params of [PinVisibilityUseCase]: the card whose PIN is shown. */
class PinVisibilityParams(private val cardId: String) {
    fun cardId(): String = cardId
}
