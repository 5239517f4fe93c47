package o

/** An entry of the county selection list: the name that it shows and the code that identifies it. */
data class SurfaceTextureListener(
    val name: String,
    val code: String,
)
