package domain

/** The ShouldDisplayNfcDialogUseCase of package app under the name that these callers import. */
typealias ShouldDisplayNfcDialogUseCase = app.ShouldDisplayNfcDialogUseCase
