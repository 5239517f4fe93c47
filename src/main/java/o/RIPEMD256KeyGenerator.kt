/*
 * Matcher holding a list of permits: a card or parameter object matches when its permit is in the
 * list, compared with equals by List.contains, so an empty list matches nothing.
 */
package o

import com.insidesecure.hce.MatrixHCECard

class RIPEMD256KeyGenerator private constructor(private val permits: List<forResidencePermit>) : MD4Mappings() {
    override fun matches(card: MatrixHCECard): Boolean {
        return permits.contains(SHA1SHA1Mac.ComponentActivity(card))
    }

    override fun matches(params: _ro_fenbeto_pensions_viewmodel_PensionExternalFundsViewModel_HiltModules_KeyModule): Boolean {
        return permits.contains(params.access001())
    }

    companion object Factory {
        fun create(permitList: List<forResidencePermit>): MD4Mappings {
            return RIPEMD256KeyGenerator(permitList)
        }
    }
}
