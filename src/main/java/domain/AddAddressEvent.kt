package domain

/** Events of the screen where an address is added. */
object AddAddressEvent {
    sealed class FieldEvent {
        /** The first address line changed to [text]. */
        data class PrimaryInputChanged(val text: String) : FieldEvent()

        /** The second address line changed to [text]. */
        data class SecondaryInputChanged(val text: String) : FieldEvent()
    }
}
