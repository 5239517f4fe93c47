package domain

/** The events and effects of the funds PDF screen, as its view model and screen send them. */
object FundsPdfContract {
    sealed class Event : shared.ViewEvent {
        /** The PDF file at [pdf] was written ([isSuccess]) or could not be. */
        data class UpdatePdf(val isSuccess: Boolean, val pdf: String) : Event()
        data class LoadFundDocument(val nfcOp: Int, val emailAddress: String) : Event()
        data class LoadExtrasDocument(val nfcOp: Int) : Event()
        data class LoadClientDocument(
            val nfcOp: Int?,
            val slideMenuItemTitle: String?,
            val emailAddress: String,
            val year: Int?,
        ) : Event()
    }

    sealed class Effect : shared.ViewSideEffect
}
