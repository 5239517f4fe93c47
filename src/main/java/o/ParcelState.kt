package o

/** The decode state under the name that some generated parcelables use: the same holder as [DecodeState]. */
typealias ParcelState = DecodeState
