package common

/** The parameters of toggle favourite. */
data class ToggleFavouriteParams(
    val offer: Any?,
    val value1: Any?,
    val newFav: Any?,
)
