/*
 * Matcher that accepts a card or parameter object exactly when its single check is false, making
 * it the negation of that one test.
 */
package o

import com.insidesecure.hce.MatrixHCECard

class RIPEMD256 private constructor() : MD4Mappings() {
    override fun matches(card: MatrixHCECard): Boolean {
        return !SHA1SHA1Mac.ComponentActivityReportFullyDrawnExecutor(card)
    }

    override fun matches(params: _ro_fenbeto_pensions_viewmodel_PensionExternalFundsViewModel_HiltModules_KeyModule): Boolean {
        return !params.reportFullyDrawn()
    }

    companion object Factory {
        fun create(): RIPEMD256 {
            return RIPEMD256()
        }
    }
}
