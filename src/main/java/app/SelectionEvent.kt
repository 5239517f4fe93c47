package app

/** An event that [SelectThemeScreenEmptyEventAction] is handed. Declares no members: that action calls none. */
interface SelectionEvent
