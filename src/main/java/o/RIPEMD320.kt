/*
 * Matcher that accepts a card or parameter object only when both of its two checks are false; &&
 * short-circuits, so the second check runs only if the first is false.
 */
package o

import com.insidesecure.hce.MatrixHCECard

class RIPEMD320 private constructor() : MD4Mappings() {
    override fun matches(card: MatrixHCECard): Boolean {
        return !SHA1SHA1Mac.handleOnBackProgressed(card) && !SHA1SHA1Mac.addOnContextAvailableListener(card)
    }

    override fun matches(params: _ro_fenbeto_pensions_viewmodel_PensionExternalFundsViewModel_HiltModules_KeyModule): Boolean {
        return !params.startActivityForResult() && !params.addOnContextAvailableListener()
    }

    companion object Factory {
        fun create(): RIPEMD320 {
            return RIPEMD320()
        }
    }
}
