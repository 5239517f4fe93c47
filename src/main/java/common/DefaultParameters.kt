package common

/** The use case that fetches the OCR result, under the name that the overdraft increase-limit personal data view model takes in; it passes it on to its base. */
typealias DefaultParameters = FetchOcrResultUseCase
