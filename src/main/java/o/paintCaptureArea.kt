package o

/**
 * Kotlin's range clamps (`coerceAtLeast`, `coerceIn`) under the name that the renamed code calls; each hands on
 * to the standard library.
 */
object paintCaptureArea {
    /** [value], or [minimum] when it is less (`coerceAtLeast`). */
    @JvmStatic
    fun write(value: Int, minimum: Int): Int = value.coerceAtLeast(minimum)

    /** [value] kept between [minimum] and [maximum] (`coerceIn`). */
    @JvmStatic
    fun read(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /** [value] kept between [minimum] and [maximum] (`coerceIn`). */
    @JvmStatic
    fun read(value: Long, minimum: Long, maximum: Long): Long = value.coerceIn(minimum, maximum)

    /** [value] kept between [minimum] and [maximum] (`coerceIn`). */
    @JvmStatic
    fun IconCompatParcelizer(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}
