package common

/** The data model of the overlay that asks the user to update the app. */
open class GenericUpdateOverlayDataModel
