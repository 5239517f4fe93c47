package domain

/** The CheckCredentialsForNecessaryChangeUseCase of package shared under the name that these callers import. */
typealias CheckCredentialsForNecessaryChangeUseCase = shared.CheckCredentialsForNecessaryChangeUseCase
