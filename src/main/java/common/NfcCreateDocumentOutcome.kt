package common

/** The use case that uploads an image segment, under the name that the overdraft increase-limit personal data view model takes in; it passes it on to its base. */
typealias NfcCreateDocumentOutcome = UploadImageSegmentUseCase
