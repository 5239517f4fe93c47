package o

/** The network check, under the name that the personal data capture view models take in; they pass it on to their base. */
typealias DocumentBackSideLauncher = shared.CheckForNetworkUseCase
