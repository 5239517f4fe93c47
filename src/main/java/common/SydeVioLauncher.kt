package common

/** The use case of the overdraft personal data screen that uploads an image segment; it passes it on to its base. */
typealias SydeVioLauncher = UploadImageSegmentUseCase
