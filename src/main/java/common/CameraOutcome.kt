package common

/** The use case of the overdraft ID capture view models that uploads an image segment; they pass it on to their base. */
typealias CameraOutcome = UploadImageSegmentUseCase
