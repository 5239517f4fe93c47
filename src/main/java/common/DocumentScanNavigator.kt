package common

/** The use case of the overdraft camera view models that marks a permission as permanently denied; they pass it on to their base. */
typealias DocumentScanNavigator = SetPermissionPermanentlyDeniedUseCase
