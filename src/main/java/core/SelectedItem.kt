package core

/** The selected card of the cards screen state (core/CardsState.kt). No caller reads a member of it. */
interface SelectedItem
