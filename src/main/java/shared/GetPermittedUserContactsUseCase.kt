package shared

/** The contacts use case under the name that the recharge view model's constructor uses (its factory names [GetContactsUseCase]). */
typealias GetPermittedUserContactsUseCase = GetContactsUseCase
