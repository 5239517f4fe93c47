package common

/** The use case of the overdraft ID capture view models that marks a permission as permanently denied; they pass it on to their base. */
typealias CameraScreen = SetPermissionPermanentlyDeniedUseCase
