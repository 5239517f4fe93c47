package common

/** Data model of the round up screen, which its view model fills and the screen reads. */
class RoundUpView {
    private var roundUpSaveResult: Any? = null

    fun getRoundUpSaveResult(): Any? = roundUpSaveResult

    fun setRoundUpSaveResult(newValue: Any?) {
        roundUpSaveResult = newValue
    }

    private var roundUpDisabled: Any? = null

    fun getRoundUpDisabled(): Any? = roundUpDisabled

    fun setRoundUpDisabled(newValue: Any?) {
        roundUpDisabled = newValue
    }

    private var roundUpEnabled: Any? = null

    fun getRoundUpEnabled(): Any? = roundUpEnabled

    fun setRoundUpEnabled(newValue: Any?) {
        roundUpEnabled = newValue
    }

    private var cardsForIban: Any? = null

    fun getCardsForIban(): Any? = cardsForIban

    fun setCardsForIban(newValue: Any?) {
        cardsForIban = newValue
    }

    private var hasRoundupAttachedActiveCards: Any? = null

    fun getHasRoundupAttachedActiveCards(): Any? = hasRoundupAttachedActiveCards

    fun setHasRoundupAttachedActiveCards(newValue: Any?) {
        hasRoundupAttachedActiveCards = newValue
    }

    private var roundUpTermsUrl: Any? = null

    fun getRoundUpTermsUrl(): Any? = roundUpTermsUrl

    fun setRoundUpTermsUrl(newValue: Any?) {
        roundUpTermsUrl = newValue
    }

    private var roundUpBenefitsDialog: Any? = null

    fun getRoundUpBenefitsDialog(): Any? = roundUpBenefitsDialog

    fun showRoundUpBenefitsDialog(newValue: Any?) {
        roundUpBenefitsDialog = newValue
    }

    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
