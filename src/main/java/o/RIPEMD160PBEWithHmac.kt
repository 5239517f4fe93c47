/*
 * Matcher that requires one check true and a second false for a card, and for a parameter object
 * requires the first of its two checks false and the second true.
 */
package o

import com.insidesecure.hce.MatrixHCECard

class RIPEMD160PBEWithHmac private constructor() : MD4Mappings() {
    override fun matches(card: MatrixHCECard): Boolean {
        return SHA1SHA1Mac.handleOnBackProgressed(card) && !SHA1SHA1Mac.ComponentActivityReportFullyDrawnExecutor(card)
    }

    override fun matches(params: _ro_fenbeto_pensions_viewmodel_PensionExternalFundsViewModel_HiltModules_KeyModule): Boolean {
        return !params.startActivityForResult() && params.reportFullyDrawn()
    }

    companion object Factory {
        fun create(): RIPEMD160PBEWithHmac {
            return RIPEMD160PBEWithHmac()
        }
    }
}
