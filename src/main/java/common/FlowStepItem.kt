package common

/** One province of the foreign-country onboarding as the server sends it: its title, subtitle (region) and code. */
class FlowStepItem(
    private val title: String? = null,
    private val subtitle: String? = null,
    private val code: String? = null,
) {
    fun title(): String? = title

    fun subtitle(): String? = subtitle

    fun code(): String? = code
}
