package core

/** The GetCardDeliveryTncLinkUseCase of package o under the name that these callers import. */
typealias GetTncLinkUseCase = o.GetCardDeliveryTncLinkUseCase
