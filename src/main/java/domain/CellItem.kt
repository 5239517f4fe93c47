package domain

/** A cell of the car insurance offers list (an offer or the info banner above the offers): each one is parcelable. */
typealias CellItem = android.os.Parcelable
