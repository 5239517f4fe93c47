package o

/** The use case that marks a permission as permanently denied, under the name that the credit card camera-access view models take in; they pass it on to their base. */
typealias ScreenNavigation = common.SetPermissionPermanentlyDeniedUseCase
