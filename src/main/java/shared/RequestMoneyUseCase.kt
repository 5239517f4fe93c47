package shared

/** Sends money requests to the chosen contacts: the use case of package app under this name. */
typealias RequestMoneyUseCase = app.RequestMoneyUseCase
