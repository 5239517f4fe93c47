/*
 * Matches a card or parameter object when one check is false and its ownership value is OWNED.
 */
package o

import com.insidesecure.hce.MatrixHCECard

class RIPEMD256Mappings private constructor() : MD4Mappings() {
    override fun matches(card: MatrixHCECard): Boolean {
        // The card's value comes from SHA1SHA1Mac.read with the card in an array, two fixed
        // integers and the current time as Int; the cast throws if read returns another type.
        return !SHA1SHA1Mac.handleOnBackProgressed(card) && (SHA1SHA1Mac.read(arrayOf<Any>(card), 1348995994, -1348995965, System.currentTimeMillis().toInt()) as VideoCaptureVariantOptions) == VideoCaptureVariantOptions.OWNED
    }

    override fun matches(params: _ro_fenbeto_pensions_viewmodel_PensionExternalFundsViewModel_HiltModules_KeyModule): Boolean {
        return !params.startActivityForResult() && params.viewModels() == VideoCaptureVariantOptions.OWNED
    }

    companion object Factory {
        fun create(): RIPEMD256Mappings {
            return RIPEMD256Mappings()
        }
    }
}
