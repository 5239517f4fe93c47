package o

/** The visibility of the horizontal progress bar that the scan loaders hand to the binding; they read none of its members. */
class HorizontalProgressVisibility
