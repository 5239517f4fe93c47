package o

/** The onboarding data of the pay bills screen: the texts of its two parts, as the screen shows them. */
data class Minimum(
    private val first: String?,
    private val second: String?,
) {
    fun first(): String? = first

    fun second(): String? = second
}
