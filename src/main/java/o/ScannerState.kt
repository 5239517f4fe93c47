package o

/** The data model (the view) of the scanner screen: what its view model reported last, for the screen to show. */
class ScannerState {
    /** Whether the camera permission of the scanner is permanently denied. */
    var permanentlyDenied: Boolean? = null
}
