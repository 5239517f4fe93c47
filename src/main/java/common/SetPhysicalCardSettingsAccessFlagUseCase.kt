package common

/** [shared.SetPhysicalCardSettingsAccessFlagUseCase] under the name that these callers import. */
typealias SetPhysicalCardSettingsAccessFlagUseCase = shared.SetPhysicalCardSettingsAccessFlagUseCase
