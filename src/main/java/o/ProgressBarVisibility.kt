package o

/** The visibility of the progress bar that the NFC scan factories hand to the binding: the scan loaders' [HorizontalProgressVisibility]. */
typealias ProgressBarVisibility = HorizontalProgressVisibility
