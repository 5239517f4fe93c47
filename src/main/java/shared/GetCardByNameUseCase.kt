package shared

/** Get card by name: a use case of the view models, written as domain.SettingsParams (the name its generated factory injects). */
typealias GetCardByNameUseCase = domain.SettingsParams
