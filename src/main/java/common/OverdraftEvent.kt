package common

/** Data model of the overdraft event screen, which its view model fills and the screen reads. */
class OverdraftEvent {
    private var nextStepEnabled: Any? = null

    fun getNextStepEnabled(): Any? = nextStepEnabled

    fun setNextStepEnabled(newValue: Any?) {
        nextStepEnabled = newValue
    }

    private var inputDataSaved: Any? = null

    /** What the saving of the entered data answered; null until it came back. */
    fun getInputDataSaved(): Any? = inputDataSaved

    /** Stores what the saving of the entered data answered. */
    fun trigger(newValue: Any?) {
        inputDataSaved = newValue
    }

    companion object {
        /**
         * Call route of the obfuscated build: the member of the data model that it reaches is named only by these
         * keys, whose table is not in the tree, so no call can be routed and each entry fails plainly.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)
    }
}
