package common

/** The use case of the credit card personal data screen that extracts the ID data; it passes it on to its base. */
typealias ExtraInfoRepository = ExtractIdDataUseCase
