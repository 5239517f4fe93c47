package common

/** The use case of the credit card personal data screen that uploads an image segment; it passes it on to its base. */
typealias OutcomeStore = UploadImageSegmentUseCase
