package common

/** The parameters of save last selected card uuid. */
data class SaveLastSelectedCardUuidParams(
    val uuid: String,
)
