package common

/** The use case of the overdraft personal data screen that fetches the OCR result; it passes it on to its base. */
typealias LoanGatekeeperUseCase = FetchOcrResultUseCase
