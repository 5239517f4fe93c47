package domain

/** What the button of an intro tour page does when pressed. */
enum class ButtonAction {
    /** Shows the next page. */
    NEXT,

    /** Ends the pages and shows the update page. */
    DONE,

    /** Confirms the update page. */
    UNDERSTOOD,

    /** Ends the tour. */
    CONTINUE,

    /** Ends the tour into the new design. */
    CONTINUE_NEW_DESIGN,
}
