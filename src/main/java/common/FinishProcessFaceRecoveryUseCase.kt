package common

/** The use case of the overdraft personal data screen that extracts the ID data; it passes it on to its base. */
typealias FinishProcessFaceRecoveryUseCase = ExtractIdDataUseCase
