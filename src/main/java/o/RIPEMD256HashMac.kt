/*
 * Matcher holding one expected string: a card or parameter object matches when the string read
 * from it equals that value by content; a null read never matches because expected is non-null.
 */
package o

import com.insidesecure.hce.MatrixHCECard

class RIPEMD256HashMac private constructor(private val expected: String) : MD4Mappings() {
    override fun matches(card: MatrixHCECard): Boolean {
        return SHA1SHA1Mac.getLifecycle(card) == expected
    }

    override fun matches(params: _ro_fenbeto_pensions_viewmodel_PensionExternalFundsViewModel_HiltModules_KeyModule): Boolean {
        return params.getFullyDrawnReporter() == expected
    }

    companion object Factory {
        fun create(expected: String): RIPEMD256HashMac {
            return RIPEMD256HashMac(expected)
        }
    }
}
