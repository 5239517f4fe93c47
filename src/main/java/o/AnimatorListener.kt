package o

/** An entry of a selection list: the name that it shows and the code that identifies it. */
data class AnimatorListener(
    val name: String,
    val code: String,
)
