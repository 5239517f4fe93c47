package domain

/** The SetPhysicalCardSettingsAccessFlagUseCase of package shared under the name that these callers import. */
typealias SetPhysicalCardSettingsAccessFlagUseCase = shared.SetPhysicalCardSettingsAccessFlagUseCase
