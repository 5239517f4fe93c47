package app

import shared.ViewSideEffect
import shared.ViewState

/** State and events of the pension documents list ([ro.fenbeto.pensions.viewmodel.PensionDocumentsListViewModel]). */
interface PensionDocumentsListContract {
    class State : ViewState

    sealed class Event : ViewSideEffect
}
