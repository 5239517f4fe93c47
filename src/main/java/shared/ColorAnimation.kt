package shared

/** Whether a text style's colour change is animated, and for how long (ms); the default applies the colour at once. */
class ColorAnimation(private val animated: Boolean = false, private val durationMs: Long = 0L) {
    fun isAnimated(): Boolean = animated

    fun durationMillis(): Long = durationMs
}
