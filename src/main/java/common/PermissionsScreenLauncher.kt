package common

/** The use case of the overdraft personal data screen that checks whether a permission is permanently denied; it passes it on to its base. */
typealias PermissionsScreenLauncher = IsPermissionPermanentlyDeniedUseCase
