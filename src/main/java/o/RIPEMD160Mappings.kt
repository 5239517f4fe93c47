/*
 * Matches a card or parameter object whose permit is the stored instance, or, when flag is set,
 * one that passes an extra check.
 */
package o

import com.insidesecure.hce.MatrixHCECard

class RIPEMD160Mappings private constructor(private val permit: forResidencePermit, private val flag: Boolean) : MD4Mappings() {
    override fun matches(card: MatrixHCECard): Boolean {
        // && binds before ||, so with flag false only the identity test counts.
        return permit === SHA1SHA1Mac.ComponentActivity(card) || SHA1SHA1Mac.handleOnBackProgressed(card) && flag
    }

    override fun matches(params: _ro_fenbeto_pensions_viewmodel_PensionExternalFundsViewModel_HiltModules_KeyModule): Boolean {
        return permit === params.access001() || params.startActivityForResult() && flag
    }

    companion object Factory {
        fun create(permit: forResidencePermit): MD4Mappings {
            return create(permit, false)
        }

        fun create(permit: forResidencePermit, flag: Boolean): MD4Mappings {
            return RIPEMD160Mappings(permit, flag)
        }
    }
}
