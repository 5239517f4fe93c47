package app

import shared.ViewEvent

/** The actions of the fund carousel screen ([ro.fenbeto.feature_assetmanagement.viewmodel.FundCarouselViewModel]). */
sealed class FundCarouselAction : ViewEvent
