package shared

/** Events and effects of the screen whose view model uses [PensionFundsCarouselContract]. */
interface PensionFundsCarouselContract {
    sealed class PensionFundsCarouselIntent : ViewEvent {
        object OnCreate : PensionFundsCarouselIntent()
    }

    sealed class PensionFundsCarouselEvent : ViewEvent {
    }
}
