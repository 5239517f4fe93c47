package app

import shared.ViewSideEffect
import shared.ViewState

/** State and effects of the fund carousel screen ([ro.fenbeto.feature_assetmanagement.viewmodel.FundCarouselViewModel]). */
interface FundCarouselContract {
    class State : ViewState

    sealed class Effect : ViewSideEffect
}
