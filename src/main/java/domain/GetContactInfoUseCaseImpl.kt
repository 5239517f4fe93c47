package domain

/**
 * [shared.ContactDetailsUseCase] under the name that the generated factory of CreditCardContactDetailsViewModel
 * injects (an interface rather than a typealias, since the factory is Java); the dependency-injection component
 * binds it.
 */
interface GetContactInfoUseCaseImpl : shared.ContactDetailsUseCase
