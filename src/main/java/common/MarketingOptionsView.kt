package common

/** Data model of the marketing options screen, which its view model fills and the screen reads. */
class MarketingOptionsView {
    private var details: Any? = null

    fun getDetails(): Any? = details

    fun showDetails(newValue: Any?) {
        details = newValue
    }

    private var result: Any? = null

    fun getResult(): Any? = result

    fun showResult(newValue: Any?) {
        result = newValue
    }

    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun invokeByKey(args: Array<Any>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
