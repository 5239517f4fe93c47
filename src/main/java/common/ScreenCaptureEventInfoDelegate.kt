package common

/** The use case of the credit card increase-limit personal data screen that marks a permission as permanently denied; it passes it on to its base. */
typealias ScreenCaptureEventInfoDelegate = SetPermissionPermanentlyDeniedUseCase
