package domain

import com.insidesecure.hce.MatrixHCECard

/** Reads of an HCE card that the card screens use. */
object CardExtensions {
    /** The reference by which the HCE SDK knows [card]: its token reference id. */
    @JvmStatic
    fun getCardReference(card: MatrixHCECard): String = card.tokenReferenceId

    /** Whether [card] is active in the HCE SDK. */
    @JvmStatic
    fun isActive(card: MatrixHCECard): Boolean = card.isActive

    /**
     * Call route of the obfuscated build: the member read is named only by these keys, whose table
     * is not in the tree, so no call can be routed.
     */
    @JvmStatic
    fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key $key")
}
