package common

/** The use case that checks whether a permission is permanently denied, under the name that the camera-access view models take in; they pass it on to their base. */
typealias PermissionsFlowHelper = IsPermissionPermanentlyDeniedUseCase
