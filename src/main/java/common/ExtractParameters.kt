package common

/** The use case that extracts the ID data, under the name that the overdraft increase-limit personal data view model takes in; it passes it on to its base. */
typealias ExtractParameters = ExtractIdDataUseCase
