package o

/** The network check, under the name that the credit card camera-access view models take in; they pass it on to their base. */
typealias SideCallback = shared.CheckForNetworkUseCase
