package domain

/** The GetLoginDataUseCase of the open banking screens (package app) under the name that these callers import. */
typealias GetLoginDataUseCase = app.GetLoginDataUseCase
