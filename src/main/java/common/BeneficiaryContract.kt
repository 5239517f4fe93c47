package common

import shared.ViewEvent

/** Events of the beneficiary form and the status that its fields end in. */
class BeneficiaryContract {

    sealed class Event : ViewEvent {
        /** The CNP/CUI field was changed to [text]. */
        class CnpCuiChanged(val text: String) : Event()
    }

    /** The status of a field of the form once it was checked. */
    enum class FieldStatus {
        Invalid,
    }
}
