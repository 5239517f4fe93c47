package domain

/** The GetCardSettingsUseCase of package shared under the name that these callers import. */
typealias GetCardSettingsUseCase = shared.GetCardSettingsUseCase
