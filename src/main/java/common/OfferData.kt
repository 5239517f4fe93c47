package common

/** Data model of the offer data screen, which its view model fills and the screen reads. */
class OfferData {
    private var offerSelectedLocationUseCase: Any? = null

    fun getOfferSelectedLocationUseCase(): Any? = offerSelectedLocationUseCase

    fun saveOfferSelectedLocationUseCase(newValue: Any?) {
        offerSelectedLocationUseCase = newValue
    }
}
