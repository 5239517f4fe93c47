package common

/** The use case of the overdraft camera view models that checks whether a permission is permanently denied; they pass it on to their base. */
typealias PermissionSettingsNavigator = IsPermissionPermanentlyDeniedUseCase
