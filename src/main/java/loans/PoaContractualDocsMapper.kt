/*
 * Maps a PoaHostFragmentCompanion's stored string into a LoanOriginationContractualDocsModel,
 * using an empty string when it is null.
 */
package loans

import ro.fenbeto.businessmodel.loans.model.LoanOriginationContractualDocsModel

object PoaContractualDocsMapper {
    @JvmStatic
    fun toContractualDocsModel(companion: PoaHostFragmentCompanion): LoanOriginationContractualDocsModel {
        return LoanOriginationContractualDocsModel(companion.readPoaString().orEmpty())
    }
}
