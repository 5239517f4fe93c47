/*
 * Holds a width and a height as Dimension values; UNSPECIFIED sets both to Unspecified.
 */
package o

data class Size(
    val width: Dimension,
    val height: Dimension
) {
    companion object {
        @JvmField
        val UNSPECIFIED = Size(Dimension.Unspecified, Dimension.Unspecified)
    }
}
