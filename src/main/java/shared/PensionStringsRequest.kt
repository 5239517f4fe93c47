package shared

import ro.fenbeto.pensions.model.PensionBenefitsType

/** Asks for the texts of the pension screen of [type] for the fund with [identifier]. */
data class PensionStringsRequest(val type: PensionBenefitsType, val identifier: String) {
    companion object {
        /** The request for the texts of [type] for the fund with [identifier]. */
        @JvmStatic
        fun from(type: PensionBenefitsType, identifier: String): PensionStringsRequest = PensionStringsRequest(type, identifier)
    }
}
