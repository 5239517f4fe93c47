package o

/** The contact details use case: [shared.ContactDetailsUseCase] under the name these files use. */
typealias ContactInfoUseCase = shared.ContactDetailsUseCase
