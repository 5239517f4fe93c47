package common

/** The use case of the overdraft camera view models that uploads an image segment; they pass it on to their base. */
typealias CameraPermissionRequester = UploadImageSegmentUseCase
