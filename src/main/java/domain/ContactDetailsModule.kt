package domain

/** The contact details use case: [shared.ContactDetailsUseCase] under the name these view models use. */
typealias ContactDetailsModule = shared.ContactDetailsUseCase
