package common

/** The use case of the credit card increase-limit personal data screen that uploads an image segment; it passes it on to its base. */
typealias GetSuggestedCreditOfferUseCase = UploadImageSegmentUseCase
