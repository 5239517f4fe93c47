package o

/** The use case that checks whether a permission is permanently denied, under the name that the credit card camera-access view models take in; they pass it on to their base. */
typealias PermissionsHelper = common.IsPermissionPermanentlyDeniedUseCase
