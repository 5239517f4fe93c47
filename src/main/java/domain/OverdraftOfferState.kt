package domain

/**
 * What the overdraft offer screen shows, as its view model writes it: the offer and the address of the contract.
 */
open class OverdraftOfferState {
    private var offer: Any? = null
    private var contractUrl: String? = null

    fun setOffer(offer: Any) {
        this.offer = offer
    }

    fun setContractUrl(contractUrl: String) {
        this.contractUrl = contractUrl
    }

    companion object {
        /**
         * Call route of the obfuscated build: the member called is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
