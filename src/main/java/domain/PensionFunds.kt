package domain

/**
 * The pension funds that the funds screens hand to the fund details screen in its navigation data: its view model
 * reads them as a parcelable and keeps them in its state without reading any member.
 */
typealias PensionFunds = android.os.Parcelable
