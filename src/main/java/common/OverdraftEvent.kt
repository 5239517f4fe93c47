package common

/** Data model of the overdraft event screen, which its view model fills and the screen reads. */
class OverdraftEvent {
    private var nextStepEnabled: Any? = null

    fun getNextStepEnabled(): Any? = nextStepEnabled

    fun setNextStepEnabled(newValue: Any?) {
        nextStepEnabled = newValue
    }
}
