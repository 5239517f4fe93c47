package ro.fenbeto.enrollment.viewmodel.tabs

import domain.ScreenState

internal object HandleEvent23Lambda2 : (ScreenState) -> ScreenState {
    override fun invoke(p1: ScreenState): ScreenState {
        // Sets the toggle flag on the current card list field.

        val s = p1
        val cardList2 = s.cardList
        // copy keeps the list value and the other field flags unchanged.
        val available = cardList2.copy(toggle = true)

        return s.copy(cardList = available)
    }
}
