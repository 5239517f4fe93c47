package domain

/**
 * What the overdraft offer screen shows: its view model hands it the offer and the address of the contract.
 */
interface OverdraftOfferState {
    fun setOffer(offer: Any)

    fun setContractUrl(contractUrl: String)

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
