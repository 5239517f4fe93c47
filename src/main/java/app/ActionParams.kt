package app

/** The params of the action use cases: [value] names the action to perform or submit. */
data class ActionParams(private val value: String) {

    /** The name of the action. */
    fun value(): String = value
}
