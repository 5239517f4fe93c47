package o

/** The use case that uploads an image segment, under the name that the credit card camera-access view models take in; they pass it on to their base. */
typealias CreateDocumentOutcome = common.UploadImageSegmentUseCase
