package common

/** The provinces step of the foreign-country onboarding as the server sends it: the list's name and its items. */
class FlowStepType(
    private val name: String? = null,
    private val items: List<FlowStepItem>? = null,
) {
    fun name(): String? = name

    fun items(): List<FlowStepItem>? = items
}
