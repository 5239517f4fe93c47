package shared

/** Events of the screen that previews the PDF of an account statement. */
class AccountStatementsPdfPreviewContract {

    sealed class Event : ViewEvent {
        /** Checks that the device is online before the PDF loads. */
        object CheckNetwork : Event()

        /** The PDF starts or stops loading. */
        data class SetLoading(val isLoading: Boolean = true) : Event()

        /** The user scrolled the PDF to [position]. */
        data class ScrollChanged(val isScrolled: Boolean, val position: Int) : Event()
    }
}
