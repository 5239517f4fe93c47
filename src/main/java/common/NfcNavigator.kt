package common

/** The use case that marks a permission as permanently denied, under the name that the camera-access view models take in; they pass it on to their base. */
typealias NfcNavigator = SetPermissionPermanentlyDeniedUseCase
