package domain

/** The address of an image on the device (a photo of a document the user picked), as Android names it. */
typealias ImageUri = android.net.Uri
