package domain

/** The GetSignUpLinkUseCase of package shared under the name that these callers import. */
typealias CardIssuer = shared.GetSignUpLinkUseCase
