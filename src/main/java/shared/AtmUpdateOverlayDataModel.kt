package shared

/** Data model of the ATM update overlay, which its view model hands to the screen; the overlay shows fixed content. */
class AtmUpdateOverlayDataModel
