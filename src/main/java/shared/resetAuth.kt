package shared

/** The ResetAuthUseCase of package o under the name that these callers import. */
typealias resetAuth = o.ResetAuthUseCase
