package o

/** The events of the branch selection screen (`BranchSelectionScreen`), as its callbacks send them. */
sealed interface BranchSelectionEvent {

    /** Events of the screen's header. */
    sealed interface Header : BranchSelectionEvent {

        /** Events of the header's toolbar. */
        sealed interface Toolbar : Header {

            /** The user pressed the toolbar's close button. */
            object CloseClicked : Toolbar
        }
    }
}
