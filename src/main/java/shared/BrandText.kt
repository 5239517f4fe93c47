package shared

/** A text of the capture screens that carries the brand, handed to their callbacks. */
data class BrandText(val text: CharSequence)
