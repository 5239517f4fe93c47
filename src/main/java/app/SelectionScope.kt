package app

/** The scope that [SelectThemeScreenEmptyScopeAction] is handed. Declares no members: that action calls none. */
interface SelectionScope
