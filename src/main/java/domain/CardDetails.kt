package domain

import com.insidesecure.hce.MatrixHCECard

/**
 * What the card details use case delivers: the card as loaded (with its overdraft and status brought up to
 * date, or null when loading it failed) and whether the feature that shows them is on.
 */
data class CardDetails(val card: MatrixHCECard?, val isFeatureEnabled: Boolean) {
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
