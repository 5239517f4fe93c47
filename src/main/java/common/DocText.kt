package common

/** A text of the designated holder phone number screen, with whether it is in error. */
data class DocText(val text: String, val hasError: Boolean)
