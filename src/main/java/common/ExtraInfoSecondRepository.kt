package common

/** The use case of the credit card personal data screen that fetches the OCR result; it passes it on to its base. */
typealias ExtraInfoSecondRepository = FetchOcrResultUseCase
