package o

import shared.ViewState

import ro.fenbeto.commons.model.address.CardDeliveryCounty

class DocumentTypeUIModelCompanion {

    /**
     * Either no value or a text value.
     */
    sealed class TextState : OnDeviceValidationTransformer {

        /** No value. */
        object Default : TextState()

        /** Holds a text value. Exposed as [value]. */
        data class StringWrapper(val value: String) : TextState()
    }

    /**
     * State around the card delivery county.
     */
    sealed class CountyState : ViewState {

        sealed class Selection : CountyState() {

            /** No county. */
            object Empty : Selection()

            /** Holds the chosen county. Exposed as [county]. */
            data class CountyWrapper(val county: CardDeliveryCounty) : Selection()
        }
    }
}
