package common

/** The parameters of a request, as the screens build them: cardId, deleteCardOption. */
data class DeleteCardParams(
    val cardId: Any?,
    val deleteCardOption: Any?,
)
