package domain

/**
 * The data model of the overdraft "good to know" screen: whether the consent was sent and whether the screen may
 * move to the next step; null until the answers came back.
 */
class OverdraftGoodToKnowState {
    private var consent: Boolean? = null

    private var moveToNextStep: Boolean? = null

    /** Whether the consent was sent; null while no answer has come back. */
    fun getConsent(): Boolean? = consent

    /** Stores the answer of the consent. */
    fun setConsent(consent: Boolean) {
        this.consent = consent
    }

    /** Whether the screen may move to the next step; null while no check has come back. */
    fun getMoveToNextStep(): Boolean? = moveToNextStep

    /** Stores the outcome of the network check. */
    fun setMoveToNextStep(moveToNextStep: Boolean) {
        this.moveToNextStep = moveToNextStep
    }

    companion object {
        /**
         * Call route of the obfuscated build: the member of the state that it reaches is named only by these keys,
         * whose table is not in the tree, so no call can be routed and each entry fails plainly.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)
    }
}
