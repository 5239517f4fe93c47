package domain

/** The GetCachedNotificationFlagsUseCase of package o under the name that these callers import. */
typealias GetCachedNotificationFlagsUseCase = o.GetCachedNotificationFlagsUseCase
