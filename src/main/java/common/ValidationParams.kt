package common

/** Data model of the personal data update screen: whether the next step may be opened. */
class ValidationParams {
    var isNextStepEnabled: Boolean = false
        private set

    fun setNextStepEnabled(enabled: Boolean): ValidationParams {
        isNextStepEnabled = enabled
        return this
    }
}
