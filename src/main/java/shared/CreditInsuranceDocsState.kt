package shared

import android.graphics.Bitmap

/**
 * State of the credit insurance terms and conditions documents screen: the loading flag, the document content,
 * its pages rendered as images, the document name and whether the exit dialog shows.
 */
data class CreditInsuranceDocsState(
    val isLoading: StateValue<Boolean> = StateValue(true),
    val content: StateValue<String> = Resource(),
    val pages: StateValue<List<Bitmap>> = Resource(),
    val documentName: StateValue<String> = Resource(),
    val showDialog: StateValue<Boolean> = StateValue(false),
) : ViewState {
    /** The constructor call that the compiled code makes with every argument left at its default. */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) : this()

    companion object {
        /**
         * The copy call that the compiled code makes for default arguments: each set bit of [defaults]
         * (1 isLoading, 2 content, 4 pages, 8 documentName, 16 showDialog) keeps the field of [state].
         */
        @JvmStatic
        fun copyOf(
            state: CreditInsuranceDocsState,
            isLoading: StateValue<Boolean>?,
            content: StateValue<String>?,
            pages: StateValue<List<Bitmap>>?,
            documentName: StateValue<String>?,
            showDialog: StateValue<Boolean>?,
            defaults: Int,
        ): CreditInsuranceDocsState = state.copy(
            isLoading = if (defaults and 1 != 0) state.isLoading else isLoading!!,
            content = if (defaults and 2 != 0) state.content else content!!,
            pages = if (defaults and 4 != 0) state.pages else pages!!,
            documentName = if (defaults and 8 != 0) state.documentName else documentName!!,
            showDialog = if (defaults and 16 != 0) state.showDialog else showDialog!!,
        )
    }
}
