package domain

/** The network check of the contact details view models: [CheckForNetworkUseCase] under the name these files use. */
typealias ContactDetailsContext = CheckForNetworkUseCase
